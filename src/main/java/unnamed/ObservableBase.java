package unnamed;

import com.drarovan.ramona.core.CopyResult;
import com.drarovan.ramona.core.Duplicable;

/** A model object whose changes are observed; its subclasses give its kind and copy views. */
public abstract class ObservableBase extends Duplicable implements RouteCopy {
    /**
     * Each as... method gives this object as one type; subclasses define all of them, and there
     * are no defaults here.
     */
    public abstract Node asNode();

    public abstract CopyResult asCopyResult();

    public abstract Context asContext();

    public abstract ObservableBase asObservableBase();

    public abstract StateKind asStateKind();

    public abstract RouteCopy asRouteCopy();

    public abstract Duplicable asDuplicable();

    public abstract SlotKind asSlotKind();
}
