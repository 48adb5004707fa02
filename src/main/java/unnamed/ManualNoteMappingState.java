package unnamed;

/**
 * The state of the manual note mapping. The mode can be set with a notice to its listener
 * (setMode) or without (setModeField); the listener is attached with or without hearing the
 * current mode.
 */
public class ManualNoteMappingState extends NoteMappingBaseState {
    int mappingIndex;
    byte mappingActionCode;
    byte noteIdValue;
    NoteMappingMode mode;
    private Persistable modeListener;

    @Override
    public int getTypeId() {
        return ManualNoteMapping.INSTANCE.getOid();
    }

    public int getMappingIndex() {
        return mappingIndex;
    }

    public byte getMappingActionCode() {
        return mappingActionCode;
    }

    public byte getNoteIdValue() {
        return noteIdValue;
    }

    public NoteMappingMode getMode() {
        return mode;
    }

    /**
     * The listener hears only a real change, and the check is by identity, so a different mode
     * object with the same name still notifies.
     */
    public void setMode(final NoteMappingMode mode) {
        if (this.mode != mode) {
            this.mode = mode;
            if (modeListener != null) {
                modeListener.eventOccurred(mode);
            }
        }
    }

    public void setModeField(final NoteMappingMode mode) {
        this.mode = mode;
    }

    public void setModeValueField(final Persistable listener) {
        modeListener = listener;
    }

    /**
     * Unlike setModeValueField, this tells the listener the current mode at once, which is null
     * until a mode is set.
     */
    public void bindModeValue(final Persistable listener) {
        modeListener = listener;
        listener.eventOccurred(mode);
    }
}
