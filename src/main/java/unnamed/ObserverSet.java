/*
 * Keeps observers in two parallel lists, where entry i pairs a list reference with its observer.
 * Insert and remove notices go only to observers registered for an equal list reference.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyRef;
import java.util.ArrayList;
import java.util.List;

/** The observers of the lists of one object, each registered for one list. */
public class ObserverSet {
    private final List<PropertyRef> lists = new ArrayList<>();
    private final List<ContainerObserver> observers = new ArrayList<>();

    /**
     * Duplicates are allowed, so a pair added twice is notified twice.
     */
    public void add(final PropertyRef list, final ContainerObserver observer) {
        lists.add(list);
        observers.add(observer);
    }

    public void remove(final PropertyRef list, final ContainerObserver observer) {
        // Removes only the first pair whose observer is the same instance and whose list reference
        // is equal. If nothing matches, the set is left unchanged.
        for (int i = 0; i < observers.size(); i++) {
            if (observers.get(i) == observer && lists.get(i).equals(list)) {
                lists.remove(i);
                observers.remove(i);
                return;
            }
        }
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    /**
     * Observers are called in registration order, and only the count of items is passed on.
     */
    public void notifyInserted(final PropertyRef list, final int index, final int count) {
        for (int i = 0; i < observers.size(); i++) {
            if (lists.get(i).equals(list)) {
                observers.get(i).inserted(list, index, count);
            }
        }
    }

    public void notifyRemoved(final PropertyRef list, final int index, final int count) {
        for (int i = 0; i < observers.size(); i++) {
            if (lists.get(i).equals(list)) {
                observers.get(i).removed(list, index, count);
            }
        }
    }
}
