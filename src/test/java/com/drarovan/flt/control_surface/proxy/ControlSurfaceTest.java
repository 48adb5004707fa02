/*
 * Exercises device proxies that ControlSurfaceRoot builds over DocumentDevice targets on one
 * shared document and track. The tests cover layer banks, a delegate that follows a preview, name
 * and preset observers, direct parameter displays, and layer and sample observers. Document
 * changes go through the scheduler's exec, and script-side calls go through its control surface
 * thread. Each helper waits on the task's future and then for the scheduler to go idle, so every
 * callback has appended to heard before anything is asserted. After each test, any active
 * ContextInsertSession is closed so that a browse session cannot carry into the next test.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.DeviceLayerBank;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import unnamed.ChainDevice;
import unnamed.ContextInsertSession;
import unnamed.DeviceChain;
import unnamed.DeviceParent;
import unnamed.DocumentDevice;
import unnamed.DrumChain;
import unnamed.EventScheduler;
import unnamed.LayerDevice;
import unnamed.NameValue;
import unnamed.PluginHost;
import unnamed.PresetCategory;
import unnamed.PresetItem;
import unnamed.PreviewInsertContext;
import unnamed.SampleResource;
import unnamed.SongDocument;
import unnamed.Track;

class ControlSurfaceTest {
    private final EventScheduler scheduler = EventScheduler.getInstance();
    private final ControlSurfaceRoot root = new ControlSurfaceRoot();
    private final SongDocument document = new SongDocument();
    private final Track track = Track.create();
    /**
     * Listeners append to this list from scheduler threads rather than the test thread, so it is
     * wrapped as synchronized.
     */
    private final List<String> heard = Collections.synchronizedList(new ArrayList<>());

    @AfterEach
    void closeTheBrowser() throws Exception {
        // Closes the session on the document thread, the same thread the tests use to drive
        // preview sessions.
        onDocumentThread(() -> {
            final ContextInsertSession session = (ContextInsertSession) ContextInsertSession.activeSessionValue().getValue();
            if (session != null) {
                session.close();
            }
        });
    }

    /**
     * Waiting on the future alone only covers the task itself. The following awaitIdle also lets
     * work the task queued, such as observer notifications, finish before the caller asserts.
     */
    private void onDocumentThread(final Runnable task) throws Exception {
        scheduler.exec(task).get();
        scheduler.awaitIdle();
    }

    /**
     * A lambda cannot assign a local, so the result travels through a one-element list. Checked
     * exceptions are wrapped in IllegalStateException, which makes get() throw instead of reaching
     * get(0) on an empty list.
     */
    private <T> T asScript(final Callable<T> call) throws Exception {
        final List<T> result = new ArrayList<>();
        scheduler.execOnControlSurfaceThread(() -> {
            try {
                result.add(call.call());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).get();
        scheduler.awaitIdle();
        return result.get(0);
    }

    /**
     * The nested parent and the plugin may both be null; the document and the track are always the
     * shared ones.
     */
    private DocumentDevice device(final DeviceParent nested, final PluginHost plugin) {
        return new DocumentDevice(document, track, nested, plugin);
    }

    /**
     * Returns each slot's target, with null for slots past the available chains. The channel path
     * check holds for slot 1 even when that slot is empty, so the path follows the slot index and
     * not the chain.
     */
    private Object[] layers(final DocumentDevice target, final int size) throws Exception {
        final Device device = root.createDevice(target);
        final DeviceLayerBank bank = asScript(() -> device.createLayerBank(size));
        final Object[] targets = new Object[size];
        for (int i = 0; i < size; i++) {
            targets[i] = ((ChannelProxy) bank.getChannel(i)).getTarget();
        }
        assertEquals("TrackBank/Track1", ((DeviceLayerProxy) bank.getChannel(1)).getPath());
        return targets;
    }

    @Test
    void theLayerBankPagesOverTheNestedChains() throws Exception {
        // Five shapes are covered: a LayerDevice over a DeviceChain, a LayerDevice over a
        // DrumChain, a ChainDevice through its chain ref, a LayerDevice with no chain, and no
        // nested parent at all. The last two give only null slots.
        final DeviceChain chain = new DeviceChain();
        chain.getChains().addAll(List.of("bass", "lead"));
        // Two chains in a bank of three fill slots 0 and 1 and leave slot 2 null.
        assertArrayEquals(new Object[] {"bass", "lead", null}, layers(device(new LayerDevice(chain), null), 3));
        final DrumChain drums = new DrumChain();
        drums.getChains().add("kick");
        assertArrayEquals(new Object[] {"kick", null}, layers(device(new LayerDevice(drums), null), 2));
        final ChainDevice chains = new ChainDevice();
        chains.getChainRef().getChains().add("fx");
        assertArrayEquals(new Object[] {"fx", null}, layers(device(chains, null), 2));
        assertArrayEquals(new Object[] {null, null}, layers(device(new LayerDevice(null), null), 2));
        assertArrayEquals(new Object[] {null, null}, layers(device(null, null), 2));
    }

    @Test
    void theDelegateFollowsAPreviewOnTheControlledTrack() throws Exception {
        final DocumentDevice target = device(null, null);
        final DocumentDevice previewed = device(null, null);
        // Built on a fresh track, so it is not on the controlled track.
        final DocumentDevice elsewhere = new DocumentDevice(document, Track.create(), null, null);
        final DelegatingDeviceProxy device = (DelegatingDeviceProxy) root.createDevice(target);
        scheduler.awaitIdle();
        final DeviceProxy delegate = device.getDelegateProxy();
        assertSame(target, delegate.getTarget());
        // The test expects this listener to fire exactly once over the whole sequence of previews
        // below.
        delegate.getTargetValue().addListener(event -> heard.add("changed"));

        // Starts a replace-device browse whose session names the proxy's target as the device
        // being replaced.
        asScript(() -> {
            device.browseToReplaceDevice();
            return null;
        });
        final ContextInsertSession session = (ContextInsertSession) ContextInsertSession.activeSessionValue().getValue();
        assertSame(target, session.getReplacedDevice());
        final PreviewInsertContext context = (PreviewInsertContext) session.getInsertContext();
        // Previewing a device on another track and then stopping leaves the target alone. Only the
        // preview of previewed switches it, which accounts for the single "changed".
        onDocumentThread(() -> {
            context.getPreviewSession().preview(elsewhere);
            context.getPreviewSession().stop();
            context.getPreviewSession().preview(previewed);
        });
        assertSame(previewed, delegate.getTarget());
        assertEquals(List.of("changed"), heard);
        // While previewed is shown, previewing a device on another track reverts the delegate to
        // the original target, and stopping afterwards keeps it there.
        onDocumentThread(() -> context.getPreviewSession().preview(elsewhere));
        assertSame(target, delegate.getTarget());
        onDocumentThread(() -> context.getPreviewSession().stop());
        assertSame(target, delegate.getTarget());
    }

    @Test
    void namesPresetsCategoriesAndCreatorsFollowTheDevice() throws Exception {
        // The display name is set before the proxy exists, so the name observer must report it on
        // registration.
        document.getDisplaySettings().setValue(new NameValue("Synth"));
        final DelegatingDeviceProxy device = (DelegatingDeviceProxy) root.createDevice(device(null, null));
        final DeviceProxy delegate = device.getDelegateProxy();
        onDocumentThread(() -> {
            delegate.mPresetSearchSession.getPresets().add(new PresetItem("Warm"));
            delegate.mPresetSearchSession.getCategories().add(new PresetCategory("Pad"));
            delegate.mPresetSearchSession.getCreators().add(new PresetCategory("Ann"));
        });
        // Registering reports current values at once: presets come twice, and categories and
        // creators get an "any" entry put in front.
        asScript(() -> {
            device.addNameObserver(name -> heard.add("name " + name));
            device.addPresetNamesObserver(names -> heard.add("presets " + Arrays.toString(names)));
            device.addPresetCategoriesObserver(names -> heard.add("categories " + Arrays.toString(names)));
            device.addPresetCreatorsObserver(names -> heard.add("creators " + Arrays.toString(names)));
            return null;
        });
        assertEquals(List.of("name Synth", "presets [Warm]", "presets [Warm]", "categories [any, Pad]",
            "creators [any, Ann]"), heard);

        heard.clear();
        // Two presets added in one document task produce a single presets report that holds all
        // three. The creators list is untouched, so it is not reported.
        onDocumentThread(() -> {
            document.getDisplaySettings().setValue(new NameValue("Bass"));
            delegate.mPresetSearchSession.getPresets().add(new PresetItem("Cold"));
            delegate.mPresetSearchSession.getPresets().add(new PresetItem("Dark"));
            delegate.mPresetSearchSession.getCategories().add(new PresetCategory("Key"));
        });
        assertEquals(List.of("name Bass", "categories [any, Pad, Key]", "presets [Warm, Cold, Dark]"), heard);

        heard.clear();
        // Clearing the target sends an empty name and empty lists, which drop the "any" entry.
        // Presets are again reported twice.
        onDocumentThread(() -> delegate.setTarget(null));
        assertEquals(List.of("name ", "presets []", "categories []", "creators []", "presets []"), heard);
    }

    @Test
    void directParametersShowTheirValuesAndLaterChangesCut() throws Exception {
        final PluginHost plugin = new PluginHost();
        plugin.addParameter("b", "Bright");
        plugin.addParameter("a", "Amount 12");
        final Device device = root.createDevice(device(null, plugin));
        // The first report gives the full text in a then b order, which is neither the requested
        // nor the added order. A later change is cut to the 5 passed here, so "Amount 99" becomes
        // "Amoun".
        final DirectParameterValueDisplayObserver observer = asScript(() ->
            device.addDirectParameterValueDisplayObserver(5, (id, value) -> heard.add(id + "=" + value)));
        asScript(() -> {
            observer.setObservedParameterIds(new String[] {"b", "a"});
            return null;
        });
        assertEquals(List.of("a=Amount 12", "b=Bright"), heard);
        heard.clear();
        onDocumentThread(() -> plugin.getParameter("a").setDisplayedValue("Amount 99"));
        assertEquals(List.of("a=Amoun"), heard);

        heard.clear();
        // A proxy with no target still answers each observed id, reporting an empty value.
        final Device detached = root.createDevice(null);
        final DirectParameterValueDisplayObserver unbound = asScript(() ->
            detached.addDirectParameterValueDisplayObserver(5, (id, value) -> heard.add(id + "=" + value)));
        asScript(() -> {
            unbound.setObservedParameterIds(new String[] {"a"});
            return null;
        });
        assertEquals(List.of("a="), heard);
    }

    @Test
    void hasLayersAndSampleNameAreSentWhenTheyChange() throws Exception {
        final PluginHost plugin = new PluginHost();
        final DocumentDevice target = device(null, plugin);
        final Device device = root.createDevice(target);
        // Registering sends nothing, since the expected list begins with the changes below.
        asScript(() -> {
            device.addHasLayersObserver(value -> heard.add("layers " + value));
            device.addSampleNameObserver(name -> heard.add("sample " + name));
            return null;
        });
        // Bus counts 2 and 3 both mean layers, so the second change adds no report.
        onDocumentThread(() -> {
            plugin.getBusCountValue().setValue(2);
            plugin.getBusCountValue().setValue(3);
            target.getSampleValue().setValue(new SampleResource("kick.wav"));
        });
        // Setting the same sample name again in its own task produces no report.
        onDocumentThread(() -> target.getSampleValue().setValue(new SampleResource("kick.wav")));
        onDocumentThread(() -> {
            plugin.getBusCountValue().setValue(1);
            // A null sample is reported as an empty name.
            target.getSampleValue().setValue(null);
        });
        assertEquals(List.of("layers true", "sample kick.wav", "layers false", "sample "), heard);
    }
}
