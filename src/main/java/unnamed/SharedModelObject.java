/*
 * Its create runs initialize and then finishInit on a fresh instance. getSpecial hands the object
 * to a new Cloner's cloneOf, and getDefault returns the single SharedKind instance.
 */
package unnamed;

import com.drarovan.ramona.core.Cloner;

/** The shared model object of the program. */
public class SharedModelObject extends AbstractSharedBase {
    protected SharedModelObject() {
    }

    public static SharedModelObject create() {
        final SharedModelObject object = new SharedModelObject();
        object.initialize();
        object.finishInit();
        return object;
    }

    @Override
    public SharedModelObject getSpecial() {
        return new Cloner().cloneOf(this);
    }

    @Override
    public SharedKind getDefault() {
        return SharedKind.INSTANCE;
    }
}
