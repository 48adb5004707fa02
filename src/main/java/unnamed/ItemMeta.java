package unnamed;

import com.drarovan.ramona.core.Duplicable;

/** What the editor keeps about a track item: whether it is selected. */
public class ItemMeta extends Duplicable {
    /**
     * False until set; the only state this meta keeps.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }
}
