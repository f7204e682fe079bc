// Stand-in for android.arch.lifecycle.LiveData (artifact android.arch.lifecycle:livedata-core, not served here);
// the data binding runtime's ViewDataBinding observes LiveData fields through these two methods, so every
// binding needs the class to load. Only those two members: the app binds no LiveData.
package android.arch.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {

    private final Map<Observer<T>, LifecycleOwner> observers = new LinkedHashMap<>();

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            observers.put(observer, owner);
        }
    }

    public void removeObserver(Observer<T> observer) {
        observers.remove(observer);
    }
}
