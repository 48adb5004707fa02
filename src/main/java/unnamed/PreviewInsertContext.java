package unnamed;

/** An insert that previews the browsed device before it goes in. */
public class PreviewInsertContext {
    private final PreviewSession previewSession;

    public PreviewInsertContext(final PreviewSession previewSession) {
        // The session is fixed for the life of this insert.
        this.previewSession = previewSession;
    }

    public PreviewSession getPreviewSession() {
        return previewSession;
    }
}
