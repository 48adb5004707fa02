/*
 * Holds one clip's chain, devices and output route, each made when the clip is built, plus a plain
 * list of routes, a selected flag and an automation mode. getTrackType places the clip by asking
 * its parent track whether the clip is its default clip or one of its child clips.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.IndexedClip;
import java.util.ArrayList;
import java.util.List;

/**
 * A clip: its chain, its devices, the route of its output and the routes that feed it. Its track
 * type follows from where its track holds it.
 */
public class Clip extends TrackItem implements IndexedClip, IndexedEffectClip {
    private Chain chain = owned(new Chain());
    private Devices devices = owned(new Devices());
    private Route route = owned(new Route());
    private List<Route> routeList = new ArrayList<>();
    private boolean selected;
    private AutomationMode automationMode;

    /**
     * finishInit runs after the field initializers have made chain, devices and route; a clip made
     * with new alone skips it.
     */
    public static Clip create() {
        final Clip clip = new Clip();
        clip.finishInit();
        return clip;
    }

    /**
     * The default-clip test comes first, so a clip that is both the default clip and a child clip
     * reports DEFAULT_CLIP; with no parent track the result is MAIN_TRACK.
     */
    @Override
    public TrackType getTrackType() {
        final Track parent = getParentTrack();
        if (parent != null && parent.getDefaultClip() == this) {
            return TrackType.DEFAULT_CLIP;
        }
        if (parent != null && parent.getChildClips().contains(this)) {
            return TrackType.EFFECT_TRACK;
        }
        return TrackType.MAIN_TRACK;
    }

    @Override
    public Clip getClip() {
        return this;
    }

    public Chain getChain() {
        return chain;
    }

    public Devices getDevices() {
        return devices;
    }

    public Route getRoute() {
        return route;
    }

    public List<Route> getRouteList() {
        return routeList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public AutomationMode getAutomationMode() {
        return automationMode;
    }

    public void setAutomationMode(final AutomationMode automationMode) {
        this.automationMode = automationMode;
    }
}
