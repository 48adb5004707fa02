/*
 * Singleton node for the hardware controller. It owns two lazily created static style properties:
 * hardware controls with id 10777 and manually mapped controls with id 10953. The accessor methods
 * take a HardwareControllerNode and a property id and switch on the id; they either act on the
 * node's matching list or hand the call to the superclass for any other id. The CopyResult
 * overloads cast the node and forward to these typed versions, and createNodeBase supplies new
 * HardwareControllerNode instances. Adding controls collects the superclass's controls first, then
 * those of the two properties.
 */
package unnamed;

import com.drarovan.ramona.core.CopyResult;
import com.drarovan.ramona.core.Duplicable;
import java.util.List;

public class HardwareController extends Node {
    static final boolean assertionsDisabled;

    static
    {
         assertionsDisabled = !HardwareController.class.desiredAssertionStatus();
    }

    /**
     * The single shared instance. The constructor is private, and both style properties name this
     * instance as their owner.
     */
    public static final HardwareController INSTANCE = new HardwareController();
    /**
     * Static and null until getHardwareControls first runs.
     */
    private static StyleProperty hardwareControls = null;
    /**
     * Same lazy pattern as hardwareControls, filled by getManuallyMappedControls.
     */
    private static StyleProperty manuallyMappedControls = null;

    private HardwareController() {
        super("hardware_controller", 3632);
    }

    @Override
    public void addDefaultControls() {
        // Controls come from the song reached through the context's root and pass through
        // addControls.
        addControls(getContext().getRoot().getSong().getControls());
    }

    @Override
    protected void addControls(List list) {
        super.addControls(list);
        // Order matters for the resulting list: superclass entries first, then hardware controls,
        // then manually mapped ones.
        addProperties(getHardwareControls(), list);
        addProperties(getManuallyMappedControls(), list);
    }

    @Override
    public void reset() {
        // Only the superclass reset runs; the two static properties are not cleared by it.
        super.reset();
    }

    @Override
    public Class getNodeClass() {
        return HardwareControllerNode.class;
    }

    /**
     * Returns a new node on each call; createNodeBase goes through here.
     */
    protected HardwareControllerNode createNode() {
        return new HardwareControllerNode();
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public String getKind() {
        return "hardware";
    }

    public StyleProperty getHardwareControls() {
         if (hardwareControls == null) {
            // The second argument, 10777, is the id that the switch statements below match for
            // this list.
            hardwareControls = new StyleProperty("hardware_controls", 10777, INSTANCE, StyleFlags.DEFAULT, Strength.STRONG, "hardware_control", 0, null, 264);
        }

        // The assertion holds after the lazy branch, so callers get a non-null property whether or
        // not it existed before.
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(hardwareControls != null)) {
            throw new AssertionError();
        } else {
            return hardwareControls;
        }
    }

     public StyleProperty getManuallyMappedControls() {
         if (manuallyMappedControls == null) {
            // 10953 is the id that the switches below use for the manually mapped list.
            manuallyMappedControls = new StyleProperty("manually_mapped_hardware_controls", 10953, INSTANCE, StyleFlags.DEFAULT, Strength.STRONG, "manually_mapped_hardware_control", 0, null, 392);
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(manuallyMappedControls != null)) {
            throw new AssertionError();
        } else {
            return manuallyMappedControls;
        }
    }

    protected void setControlList(HardwareControllerNode node, int id, List list) {
        // Both checks run only with assertions on. A null node that reaches either known case
        // throws NullPointerException when its field is assigned.
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(id != 0)) {
            throw new AssertionError();
        }
        // Assigns the list reference to the node's field for the two known ids; for example, id
        // 10777 sets node.hardwareControls to list. Any other id is left to the superclass.
        switch (id) {
            case 10777:
                node.hardwareControls = list;
                break;

            case 10953:
                node.manuallyMappedControls = list;
                break;

            default:
                // Delegating keeps the ids owned by the superclass working, so only the two ids
                // defined here are intercepted.
                super.setControlList(node, id, list);
                break;
        }
    }

    public List getControlList(HardwareControllerNode node, int id) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(id != 0)) {
            throw new AssertionError();
        }
        // Reads go through node methods rather than the fields set in setControlList: 10777 maps
        // to getControls and 10953 to getManuallyMappedControls.
        switch (id) {
            case 10777:
                return node.getControls();

            case 10953:
                return node.getManuallyMappedControls();

            default:
                return super.getControlList(node, id);
        }
    }

    public int getSize(HardwareControllerNode node, int id) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(id != 0)) {
            throw new AssertionError();
        }
        // Sizes follow the same id split: 10777 gives node.size() and 10953 gives
        // node.manuallyMappedSize().
        switch (id) {
            case 10777:
                return node.size();

            case 10953:
                return node.manuallyMappedSize();

            default:
                return super.getSize(node, id);
        }
    }

    /**
     * The index must not be negative; range checking against the list size is left to the node.
     */
    public Duplicable getControlAt(HardwareControllerNode node, int id, int index) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(id != 0)) {
            throw new AssertionError();
        }
        // A negative index is rejected only when assertions are enabled.
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(index >= 0)) {
            throw new AssertionError();
        }
        // The same index can address either list, so 0 means the first hardware control under
        // 10777 and the first manually mapped control under 10953.
        switch (id) {
            case 10777:
                return node.controlAt(index);

            case 10953:
                return node.manuallyMappedControlAt(index);

            default:
                return super.getControlAt(node, id, index);
        }
    }

    public int indexOf(HardwareControllerNode node, int id, Duplicable control) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(id != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(control != null)) {
            throw new AssertionError();
        }
        // Both cases cast control to HardwareControl, so a Duplicable of another type throws
        // ClassCastException for these ids; other ids pass the uncast control up.
        switch (id) {
            case 10777:
                return node.indexOf((HardwareControl)control);

            case 10953:
                return node.indexOfManuallyMapped((HardwareControl)control);

            default:
                return super.indexOf(node, id, control);
        }
    }

    protected void setControlAt(HardwareControllerNode node, int id, Duplicable control, int index) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(id != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(control != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(index >= 0)) {
            throw new AssertionError();
        }
        // The index is where addManuallyMappedControl inserts the control.
        switch (id) {
            // Only the manually mapped list is handled here. Id 10777 is not in this switch and
            // goes to the superclass like any unknown id.
            case 10953:
                node.addManuallyMappedControl((HardwareControl)control, index);
                break;

            default:
                super.setControlAt(node, id, control, index);
                break;
        }
    }

    protected void setControlAtWithFlag(HardwareControllerNode node, int id, Duplicable control, int index, boolean flag) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(id != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(control != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(index >= 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 10953:
                // Same as setControlAt, with flag passed on to the three-argument
                // addManuallyMappedControl; again, 10777 falls through to the superclass.
                node.addManuallyMappedControl((HardwareControl)control, index, flag);
                break;

            default:
                super.setControlAtWithFlag(node, id, control, index, flag);
                break;
        }
    }

    /**
     * Only id 10953 is cleared here, and only its list, through clear(); every other id
     * goes to the superclass.
     */
    protected void clearControls(HardwareControllerNode node, int id) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 10953:
                node.clear();
                break;

            default:
                super.clearControls(node, id);
                break;
        }
    }

    /**
     * For 10953 this sets the node's option value; other ids go to the superclass's
     * setOptionValue, as setAlternateValue below does with its own.
     */
    protected void setOptionValue(HardwareControllerNode node, int id, OptionValue value) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(id != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(value != null)) {
            throw new AssertionError();
        }
        switch (id) {
            case 10953:
                node.setOptionValue(value);
                break;

            default:
                super.setOptionValue(node, id, value);
                break;
        }
    }

    protected void setAlternateValue(HardwareControllerNode node, int id, OptionValue value) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(node != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(id != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(value != null)) {
            throw new AssertionError();
        }
        // When assertions are off, a null value reaches the node unchanged, since only the
        // assertion checks it.
        switch (id) {
            case 10953:
                node.setAlternateValue(value);
                break;

            default:
                super.setAlternateValue(node, id, value);
                break;
        }
    }

    /**
     * The CopyResult overloads cast to HardwareControllerNode and fail for any other result type.
     */
    @Override
    protected void setOptionValue(CopyResult node, int id, OptionValue value) {
        setOptionValue((HardwareControllerNode)node, id, value);
    }

    @Override
    protected void setAlternateValue(CopyResult node, int id, OptionValue value) {
        setAlternateValue((HardwareControllerNode)node, id, value);
    }

    @Override
    protected void clearControls(CopyResult node, int id) {
        clearControls((HardwareControllerNode)node, id);
    }

    @Override
    protected void setControlAtWithFlag(CopyResult node, int id, Duplicable control, int index, boolean flag) {
        setControlAtWithFlag((HardwareControllerNode)node, id, control, index, flag);
    }

    @Override
    protected void setControlAt(CopyResult node, int id, Duplicable control, int index) {
        setControlAt((HardwareControllerNode)node, id, control, index);
    }

    @Override
    public int indexOf(CopyResult node, int id, Duplicable control) {
        // Each overload is a cast-and-forward, so the typed method's assertions and id switch
        // apply to calls made through the base type.
        return indexOf((HardwareControllerNode)node, id, control);
    }

    @Override
    public Duplicable getControlAt(CopyResult node, int id, int index) {
        return getControlAt((HardwareControllerNode)node, id, index);
    }

    @Override
    public int getSize(CopyResult node, int id) {
        return getSize((HardwareControllerNode)node, id);
    }

    @Override
    public List getControlList(CopyResult node, int id) {
        return getControlList((HardwareControllerNode)node, id);
    }

    @Override
    protected void setControlList(CopyResult node, int id, List list) {
        setControlList((HardwareControllerNode)node, id, list);
    }

    @Override
    protected Duplicable createNodeBase() {
        // Supplies the node type that getNodeClass reports, so created nodes match the casts in
        // the CopyResult overloads.
        return createNode();
    }

}
