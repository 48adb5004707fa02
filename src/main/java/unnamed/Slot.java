package unnamed;

import com.drarovan.ramona.core.Duplicable;

/** A slot of a model, held by a container, which is its owner. */
public class Slot extends Duplicable implements ContainerChild, Slottable {
    private SlotModel model;

    protected Slot() {
    }

    public static Slot create(final SlotModel model) {
        final Slot slot = new Slot();
        // The model is set before finishInit runs; a slot made with the constructor alone has
        // neither.
        slot.model = model;
        slot.finishInit();
        return slot;
    }

    public SlotModel getModel() {
        return model;
    }
}
