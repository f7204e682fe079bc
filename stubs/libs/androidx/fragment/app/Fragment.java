// Stand-in for androidx.fragment.app.Fragment (AndroidX, not served here; the app is on support 27.0.2).
// AndPermission 2.0.0 names it in overloads of with()/hasAlwaysDeniedPermission(), so javac needs the class
// to pick an overload; nothing here passes an AndroidX fragment.
package androidx.fragment.app;

public class Fragment {
}
