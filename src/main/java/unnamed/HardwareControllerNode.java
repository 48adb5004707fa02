/*
 * Holds two lists of hardware controls, either of which may be null until used, plus two option
 * values. Reads treat a null list as empty: views, sizes and searches give an empty list, 0 or -1,
 * while the two accessors by index go straight to the list. Manually mapped controls are inserted
 * at an index; that list is made on the first insert and dropped again by clear.
 */
package unnamed;

import com.drarovan.ramona.core.Duplicable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A hardware controller in the document: its hardware controls, the controls mapped to it by hand,
 * and its option and alternate values.
 */
public class HardwareControllerNode extends Duplicable {
    List hardwareControls;
    List manuallyMappedControls;
    private OptionValue optionValue;
    private OptionValue alternateValue;

    /**
     * A read-only view over the live list, so later inserts show through it; a null list gives the
     * shared empty list.
     */
    private static List view(final List list) {
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }

    public List getControls() {
        return view(hardwareControls);
    }

    public int size() {
        return hardwareControls == null ? 0 : hardwareControls.size();
    }

    public HardwareControl controlAt(final int index) {
        return (HardwareControl) hardwareControls.get(index);
    }

    public int indexOf(final HardwareControl control) {
        return hardwareControls == null ? -1 : hardwareControls.indexOf(control);
    }

    public List getManuallyMappedControls() {
        return view(manuallyMappedControls);
    }

    public int manuallyMappedSize() {
        return manuallyMappedControls == null ? 0 : manuallyMappedControls.size();
    }

    public HardwareControl manuallyMappedControlAt(final int index) {
        return (HardwareControl) manuallyMappedControls.get(index);
    }

    public int indexOfManuallyMapped(final HardwareControl control) {
        return manuallyMappedControls == null ? -1 : manuallyMappedControls.indexOf(control);
    }

    public void addManuallyMappedControl(final HardwareControl control, final int index) {
        addManuallyMappedControl(control, index, true);
    }

    /** Inserts the control at the index; the insert is recorded as a change when record is set. */
    public void addManuallyMappedControl(final HardwareControl control, final int index, final boolean record) {
        // The change is recorded before the list is made or changed.
        if (record) {
            recordInsert(null, this, control, index);
        }
        if (manuallyMappedControls == null) {
            manuallyMappedControls = new ArrayList();
        }
        // The index follows List.add, from 0 to the current size, so a fresh list takes only 0; 0
        // prepends and size appends.
        manuallyMappedControls.add(index, control);
    }

    /** Clears the manually mapped controls. */
    public void clear() {
        // Only the manually mapped list goes; the hardware controls stay, and the next insert
        // makes a new list.
        manuallyMappedControls = null;
    }

    public OptionValue getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(final OptionValue value) {
        optionValue = value;
    }

    public OptionValue getAlternateValue() {
        return alternateValue;
    }

    public void setAlternateValue(final OptionValue value) {
        alternateValue = value;
    }
}
