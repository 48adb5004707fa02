/*
 * A setting node whose factory hooks each build a fresh default param, links holder or custom
 * param for AbstractSetting. The static create method makes the node, finishes its setup and binds
 * it before returning it.
 */
package unnamed;

import com.drarovan.ramona.core.Copyable;

/** The setting node of the program, with fresh params. */
public class CopyResult extends AbstractSetting implements ParameterEventSource, Copyable {
    protected CopyResult() {
    }

    /**
     * Callers should use this rather than the protected constructor: the node it returns has
     * already had finishInit and then bind run on it, in that order.
     */
    public static CopyResult create() {
        final CopyResult node = new CopyResult();
        node.finishInit();
        node.bind();
        return node;
    }

    /**
     * Each create hook makes a new param on every call, so no two calls share a param object;
     * subclasses can override any single hook to substitute their own param type.
     */
    @Override
    protected NameParam createNameParam() {
        return new NameParam();
    }

    @Override
    protected ModeParam createModeParam() {
        return new ModeParam();
    }

    @Override
    protected TargetParam createTargetParam() {
        return new TargetParam();
    }

    @Override
    protected ValueParam createValueParam() {
        return new ValueParam();
    }

    @Override
    protected IndexParam createIndexParam() {
        return new IndexParam();
    }

    @Override
    protected ParentParam createParentParam() {
        return new ParentParam();
    }

    @Override
    protected ChildParam createChildParam() {
        return new ChildParam();
    }

    @Override
    protected RawParam createRawParam() {
        return new RawParam();
    }

    @Override
    protected DisplayParam createDisplayParam() {
        return new DisplayParam();
    }

    @Override
    protected LinksHolder createLinksHolder() {
        return new LinksHolder();
    }

    @Override
    protected MuteParam createMuteParam() {
        return new MuteParam();
    }

    @Override
    protected CustomParam createCustomParam() {
        return new CustomParam();
    }
}
