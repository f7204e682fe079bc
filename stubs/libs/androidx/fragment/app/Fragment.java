// Stand-in for AndroidX's Fragment (not served here): AndPermission 2.0.0 names it in overloads of with(..),
// hasPermissions(..) and hasAlwaysDeniedPermission(..), so javac needs the type to pick the Context overloads.
// Nothing here uses AndroidX.
package androidx.fragment.app;

public class Fragment {
}
