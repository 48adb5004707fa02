/*
 * Adds one public final BindingModel reference to a ValueBinding; every other argument goes to the
 * superclass constructor.
 */
package unnamed;

public class ModelBinding extends ValueBinding {

	public final BindingModel model;

	public ModelBinding(final int modelId, final int paramId, final double min, final double max,
	    final BindingModel model, final boolean forScroll) {
		super(modelId, paramId, min, max, forScroll);

		this.model = model;
	}

}
