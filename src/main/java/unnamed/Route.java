package unnamed;

import com.drarovan.ramona.core.Duplicable;

/** The route of a clip's output; a route with no target is unrouted. */
public class Route extends Duplicable {
    /**
     * Null means unrouted; any object can serve as the target.
     */
    private Object target;

    public Object getTarget() {
        return target;
    }

    public void setTarget(final Object target) {
        this.target = target;
    }
}
