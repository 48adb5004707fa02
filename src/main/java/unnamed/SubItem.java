package unnamed;

import com.drarovan.ramona.core.Duplicable;

/** A sub-item that a parameter owns. */
public class SubItem extends Duplicable implements SubItemModel {
}
