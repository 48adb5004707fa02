package unnamed;

import com.drarovan.ramona.core.CopyResult;
import com.drarovan.ramona.core.Duplicable;
import java.util.List;

/**
 * Singleton node type for hardware controllers; it adds two control lists, keyed by ids 10777 and
 * 10953, on top of those inherited from Node.
 */
public class HardwareController extends Node {
    static final boolean assertionsDisabled;

    static
    {
         assertionsDisabled = !HardwareController.class.desiredAssertionStatus();
    }

    /**
     * The only instance; the private constructor keeps any other from being made.
     */
    public static final HardwareController INSTANCE = new HardwareController();
    private static StyleProperty hardwareControls = null;
    private static StyleProperty manuallyMappedControls = null;

    private HardwareController() {
        super("hardware_controller", 3632);
    }

    @Override
    public void addDefaultControls() {
        // The default controls come from the song of this context's root, so getContext() must
        // already be set when this runs.
        addControls(getContext().getRoot().getSong().getControls());
    }

    /**
     * The inherited controls are added first, then the hardware list and then the manually mapped
     * list, so that order is what callers see.
     */
    @Override
    protected void addControls(List list) {
        super.addControls(list);
        addProperties(getHardwareControls(), list);
        addProperties(getManuallyMappedControls(), list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getNodeClass() {
        return HardwareControllerNode.class;
    }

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

    /**
     * Created lazily on the first call and shared by every caller after that; two threads calling
     * this for the first time could each build one.
     */
    public StyleProperty getHardwareControls() {
         if (hardwareControls == null) {
            // The id 10777 here has to match the case labels in the accessor switches below, or
            // this property's reads and writes fall through to the superclass.
            hardwareControls = new StyleProperty("hardware_controls", 10777, INSTANCE, StyleFlags.DEFAULT, Strength.STRONG, "hardware_control", 0, null, 264);
        }

        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(hardwareControls != null)) {
            throw new AssertionError();
        } else {
            return hardwareControls;
        }
    }

     /**
      * Created lazily like getHardwareControls; its id 10953 has to match the manually mapped case
      * labels below.
      */
     public StyleProperty getManuallyMappedControls() {
         if (manuallyMappedControls == null) {
            manuallyMappedControls = new StyleProperty("manually_mapped_hardware_controls", 10953, INSTANCE, StyleFlags.DEFAULT, Strength.STRONG, "manually_mapped_hardware_control", 0, null, 392);
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(manuallyMappedControls != null)) {
            throw new AssertionError();
        } else {
            return manuallyMappedControls;
        }
    }

    /**
     * Every accessor below needs a node that is not null and a property id that is not zero; ids
     * not handled here go to the superclass.
     */
    protected void setControlList(HardwareControllerNode hardwarecontrollernode, int i, List list) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(hardwarecontrollernode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            case 10777:
                hardwarecontrollernode.hardwareControls = list;
                break;

            case 10953:
                hardwarecontrollernode.manuallyMappedControls = list;
                break;

            default:
                super.setControlList(hardwarecontrollernode, i, list);
                break;
        }
    }

    /**
     * Returns the node's own list for either id; any other id is asked of the superclass.
     */
    public List getControlList(HardwareControllerNode hardwarecontrollernode, int i) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(hardwarecontrollernode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            case 10777:
                return hardwarecontrollernode.getControls();

            case 10953:
                return hardwarecontrollernode.getManuallyMappedControls();

            default:
                return super.getControlList(hardwarecontrollernode, i);
        }
    }

    public int getSize(HardwareControllerNode hardwarecontrollernode, int i) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(hardwarecontrollernode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            case 10777:
                return hardwarecontrollernode.size();

            case 10953:
                return hardwarecontrollernode.manuallyMappedSize();

            default:
                return super.getSize(hardwarecontrollernode, i);
        }
    }

    /**
     * The index j must not be negative; range checking against the list size is left to the node.
     */
    public Duplicable getControlAt(HardwareControllerNode hardwarecontrollernode, int i, int j) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(hardwarecontrollernode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(i != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(j >= 0)) {
            throw new AssertionError();
        }
        switch (i) {
            case 10777:
                return hardwarecontrollernode.controlAt(j);

            case 10953:
                return hardwarecontrollernode.manuallyMappedControlAt(j);

            default:
                return super.getControlAt(hardwarecontrollernode, i, j);
        }
    }

    /**
     * The cast makes a control that is not a HardwareControl fail with ClassCastException rather
     * than return a miss.
     */
    public int indexOf(HardwareControllerNode hardwarecontrollernode, int i, Duplicable duplicable) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(hardwarecontrollernode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(i != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(duplicable != null)) {
            throw new AssertionError();
        }
        switch (i) {
            case 10777:
                return hardwarecontrollernode.indexOf((HardwareControl)duplicable);

            case 10953:
                return hardwarecontrollernode.indexOfManuallyMapped((HardwareControl)duplicable);

            default:
                return super.indexOf(hardwarecontrollernode, i, duplicable);
        }
    }

    /**
     * Only the manually mapped list can be written here; the hardware list id 10777 goes to the
     * superclass.
     */
    protected void setControlAt(HardwareControllerNode hardwarecontrollernode, int i, Duplicable duplicable, int j) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(hardwarecontrollernode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(i != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(duplicable != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(j >= 0)) {
            throw new AssertionError();
        }
        // Here j is the position the control is inserted at, handed to addManuallyMappedControl.
        switch (i) {
            case 10953:
                hardwarecontrollernode.addManuallyMappedControl((HardwareControl)duplicable, j);
                break;

            default:
                super.setControlAt(hardwarecontrollernode, i, duplicable, j);
                break;
        }
    }

    protected void setControlAtWithFlag(HardwareControllerNode hardwarecontrollernode, int i, Duplicable duplicable, int j, boolean flag) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(hardwarecontrollernode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(i != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(duplicable != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(j >= 0)) {
            throw new AssertionError();
        }
        switch (i) {
            case 10953:
                hardwarecontrollernode.addManuallyMappedControl((HardwareControl)duplicable, j, flag);
                break;

            default:
                super.setControlAtWithFlag(hardwarecontrollernode, i, duplicable, j, flag);
                break;
        }
    }

    /**
     * Only id 10953 is cleared here, and only its list, through clear(); every other id
     * goes to the superclass.
     */
    protected void clearControls(HardwareControllerNode hardwarecontrollernode, int i) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(hardwarecontrollernode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            case 10953:
                hardwarecontrollernode.clear();
                break;

            default:
                super.clearControls(hardwarecontrollernode, i);
                break;
        }
    }

    /**
     * For 10953 this sets the node's option value; other ids go to the superclass's
     * setOptionValue, as setAlternateValue below does with its own.
     */
    protected void setOptionValue(HardwareControllerNode hardwarecontrollernode, int i, OptionValue optionvalue) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(hardwarecontrollernode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(i != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(optionvalue != null)) {
            throw new AssertionError();
        }
        switch (i) {
            case 10953:
                hardwarecontrollernode.setOptionValue(optionvalue);
                break;

            default:
                super.setOptionValue(hardwarecontrollernode, i, optionvalue);
                break;
        }
    }

    protected void setAlternateValue(HardwareControllerNode hardwarecontrollernode, int i, OptionValue optionvalue) {
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(hardwarecontrollernode != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(i != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(optionvalue != null)) {
            throw new AssertionError();
        }
        switch (i) {
            case 10953:
                hardwarecontrollernode.setAlternateValue(optionvalue);
                break;

            default:
                super.setAlternateValue(hardwarecontrollernode, i, optionvalue);
                break;
        }
    }

    /**
     * The CopyResult overloads cast to HardwareControllerNode and fail for any other result type.
     */
    @Override
    protected void setOptionValue(CopyResult r, int i, OptionValue optionvalue) {
        setOptionValue((HardwareControllerNode)r, i, optionvalue);
    }

    @Override
    protected void setAlternateValue(CopyResult r, int i, OptionValue optionvalue) {
        setAlternateValue((HardwareControllerNode)r, i, optionvalue);
    }

    @Override
    protected void clearControls(CopyResult r, int i) {
        clearControls((HardwareControllerNode)r, i);
    }

    @Override
    protected void setControlAtWithFlag(CopyResult r, int i, Duplicable duplicable, int j, boolean flag) {
        setControlAtWithFlag((HardwareControllerNode)r, i, duplicable, j, flag);
    }

    @Override
    protected void setControlAt(CopyResult r, int i, Duplicable duplicable, int j) {
        setControlAt((HardwareControllerNode)r, i, duplicable, j);
    }

    @Override
    public int indexOf(CopyResult r, int i, Duplicable duplicable) {
        return indexOf((HardwareControllerNode)r, i, duplicable);
    }

    @Override
    public Duplicable getControlAt(CopyResult r, int i, int j) {
        return getControlAt((HardwareControllerNode)r, i, j);
    }

    @Override
    public int getSize(CopyResult r, int i) {
        return getSize((HardwareControllerNode)r, i);
    }

    @Override
    public List getControlList(CopyResult r, int i) {
        return getControlList((HardwareControllerNode)r, i);
    }

    @Override
    protected void setControlList(CopyResult r, int i, List list) {
        setControlList((HardwareControllerNode)r, i, list);
    }

    /**
     * Nodes made through the base factory are always HardwareControllerNode, which keeps the casts
     * above valid.
     */
    @Override
    protected Duplicable createNodeBase() {
        return createNode();
    }

}
