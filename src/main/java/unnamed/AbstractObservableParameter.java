/*
 * Holds one ValueMode, starting at ABSOLUTE, and notifies listeners when it changes. Writes run
 * setValue, then applyValue, then updateValue. updateValue drops equal values, records the change
 * against the default context's hardware controls, stores the new value, calls the onValueChanged
 * hook and then fires to this instance's ListenerSupport. Listener lists live in one static map
 * shared by every instance and keyed by the instance; the first addListener creates it, and
 * removeListener and dispose remove entries from it. Most methods assert that the object is
 * initialized.
 */
package unnamed;

import com.drarovan.ramona.core.Cloner;
import com.drarovan.ramona.core.CopyResult;
import com.drarovan.ramona.core.Duplicable;
import com.drarovan.ramona.core.Port;
import java.util.HashMap;

public abstract class AbstractObservableParameter extends ObservableBase
    implements ValueSource
{
    /**
     * Null until the first addListener. Each entry maps a parameter to its ListenerSupport, and an
     * instance with no listeners has no entry.
     */
    private static HashMap listeners;
    protected ValueMode value;
    static final boolean assertionsDisabled;

    static
    {
         assertionsDisabled = !AbstractObservableParameter.class.desiredAssertionStatus();
    }


    protected AbstractObservableParameter()
    {
        this.value = ValueMode.ABSOLUTE;
    }

    protected final void initialize()
    {
    }

    @Override
    public void dispose()
    {
        // The entry is removed before super.dispose, so the shared map stops holding this instance
        // once it is disposed.
        if(!assertionsDisabled && !CoreEnumRegistrar.checkCodeGenEnabled(!isDisposed()))
        {
            throw new AssertionError();
        } else
        {
            if(listeners != null)
            {
                listeners.remove(this);
            }
            super.dispose();
            return;
        }
    }

    public ParameterClone copy()
    {
        return new Cloner().cloneOf((ParameterClone) this);
    }

    public DefaultContext getDefaultContext()
    {
        return DefaultContext.INSTANCE;
    }

    @Override
    public Port createPort()
    {
        if(!assertionsDisabled && !isInitialized())
        {
            throw new AssertionError();
        } else
        {
            // Each call builds a new Port for this parameter, and updateValue calls this once per
            // notification.
            return new Port(this, getDefaultContext().getHardwareControls());
        }
    }

    @Override
    public ValueMode getValue()
    {
        if(!assertionsDisabled && !isInitialized())
        {
            throw new AssertionError();
        } else
        {
            return value;
        }
    }

    public final void setValue(ValueMode valuemode)
    {
        if(!assertionsDisabled && !isInitialized())
        {
            throw new AssertionError();
        } else
        {
            applyValue(valuemode);
            return;
        }
    }

    protected void applyValue(ValueMode valuemode)
    {
        if(!assertionsDisabled && !isInitialized())
        {
            throw new AssertionError();
        } else
        {
            updateValue(valuemode);
            return;
        }
    }

    protected void updateValue(ValueMode valuemode)
    {
        if(!assertionsDisabled && !isInitialized())
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !CoreEnumRegistrar.checkCodeGenEnabled(valuemode != null))
        {
            throw new AssertionError();
        }
        // An equal value returns here, so nothing is recorded and no listener fires. With
        // assertions off, a null value throws NullPointerException at this call.
        if(valuemode.equals(value))
            return;
        // The change is recorded while the field still holds the old value. previous is then kept
        // so that both the hook and the listeners receive it; for example, leaving ABSOLUTE passes
        // ABSOLUTE as previous.
        recordChange(getDefaultContext().getHardwareControls(), this, valuemode);
        ValueMode previous = value;
        value = valuemode;
        onValueChanged(previous);

        if(listeners != null)
        {
            ListenerSupport support = (ListenerSupport)listeners.get(this);
            if(support != null)
            {
                support.fireValueChanged(createPort(), valuemode, previous);
            }
            return;
        } else
        {
            return;
        }
    }

    /**
     * Hook that runs after the field is updated and before listeners fire; the base version only
     * checks initialization.
     */
    protected void onValueChanged(ValueMode previous)
    {
        if(!assertionsDisabled && !isInitialized())
        {
            throw new AssertionError();
        } else
        {
            return;
        }
    }

    public void addListener(Persistable persistable)
    {
        if(!assertionsDisabled && !CoreEnumRegistrar.checkCodeGenEnabled(persistable != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !isInitialized())
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !CoreEnumRegistrar.checkCodeGenEnabled(!isDisposed()))
        {
            throw new AssertionError();
        }
        if(listeners == null)
        {
            listeners = new HashMap();
        }
        // Support objects are created per instance on demand, so two listeners added to one
        // parameter share one ListenerSupport.
        ListenerSupport support = (ListenerSupport)listeners.get(this);
        if(support == null)
        {
            support = new ListenerSupport();
            listeners.put(this, support);
        }
        support.addListener(persistable);
    }

    public void removeListener(Persistable persistable)
    {
        if(!assertionsDisabled && !isInitialized())
        {
            throw new AssertionError();
        }
        // With assertions on, removing a listener before any addListener on any instance fails
        // here, because the map is still null.
        if(!assertionsDisabled && !CoreEnumRegistrar.checkCodeGenEnabled(listeners != null))
        {
            throw new AssertionError();
        }
        if(listeners != null)
        {
            ListenerSupport support = (ListenerSupport)listeners.get(this);
            if(support != null)
            {
                support.removeListener(persistable);
                // Dropping the entry at zero listeners lets updateValue skip the fire step and
                // stops the static map from holding this instance.
                if(support.getListenerCount() == 0)
                {
                    listeners.remove(this);
                }
            }
            return;
        } else
        {
            return;
        }
    }

    @Override
    public Node asNode()
    {
        return getDefaultContext();
    }

    @Override
    public CopyResult asCopyResult()
    {
        return copy();
    }

    @Override
    public Context asContext()
    {
        return getDefaultContext();
    }

    @Override
    public ObservableBase asObservableBase()
    {
        return copy();
    }

    @Override
    public StateKind asStateKind()
    {
        return getDefaultContext();
    }

    @Override
    public RouteCopy asRouteCopy()
    {
        return copy();
    }

    @Override
    public Duplicable asDuplicable()
    {
        return copy();
    }

    @Override
    public SlotKind asSlotKind()
    {
        return getDefaultContext();
    }

    @Override
    public Object clone()
    {
        return copy();
    }

}
