/*
 * An abstract model node whose subclasses pair a kind getter with a typed copy method for each
 * model view they implement. They also give a copy typed as the base class and a slot kind.
 */
package unnamed;

import com.drarovan.ramona.core.Duplicable;

/** A node of the model, with its kind and copy views. */
public abstract class ModelNode extends Duplicable
    implements ModelElement, ModelComponent, ModelPart, ModelItem, ModelEntity {
    public abstract NodeKind getNodeKind();

    public abstract ModelNode copyAsNode();

    public abstract ElementKind getElementKind();

    public abstract ModelElement copyAsElement();

    public abstract ComponentKind getComponentKind();

    public abstract ModelComponent copyAsComponent();

    public abstract PartKind getPartKind();

    public abstract ModelPart copyAsPart();

    public abstract ItemKind getItemKind();

    public abstract ModelItem copyAsItem();

    public abstract EntityKind getEntityKind();

    public abstract ModelEntity copyAsEntity();

    public abstract Duplicable copyAsDuplicable();

    /**
     * Unlike the other kinds, the slot kind has no matching typed copy method.
     */
    public abstract SlotKind getSlotKind();
}
