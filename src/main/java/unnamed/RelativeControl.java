/*
 * Parameter control created with an id. create runs init(id), which sets the id and calls
 * initialize, then finish, and then asserts on the status. The control changes its target in two
 * ways: setAmount sets the target's real value directly, while adjustRelative sends a step and an
 * amount to the engine.
 */
package unnamed;

import java.io.IOException;

public class RelativeControl extends ParameterBase
    implements Adjustable
{
    static final boolean assertionsDisabled;

    static
    {
         assertionsDisabled = !RelativeControl.class.desiredAssertionStatus();
    }

    public static RelativeControl create(long id)
    {
        RelativeControl control = new RelativeControl();
        control.init(id);
        control.finish();
        if(!assertionsDisabled && !com.drarovan.flt.prefs.Verify.isTrue(control.getStatus()))
        {
            throw new AssertionError();
        } else
        {
            return control;
        }
    }

    protected RelativeControl()
    {
    }

    protected final void init(long id)
    {
        super.setId(id);
        initialize();
    }

    public void setAmount(double amount, int i)
    {
        // markChanged runs before the target is written. The int argument is not used.
        markChanged();
        ((RealParameter)target).setValue(amount);
    }

    public void adjustRelative(int step, double amount)
    {
        EngineHandle engine = EngineHandle.getInstance();
        // Without an engine instance the adjustment is dropped. An IOException while sending is
        // logged and not rethrown.
        if(engine != null)
        {
            try
            {
                engine.sendAdjustment(getContext().getId(), nodeIndex, step, amount);
                return;
            }
            catch(IOException e)
            {
                Checks.logger.error("Error telling engine about relative control value adjustment", e);
                return;
            }
        } else
        {
            return;
        }
    }
}
