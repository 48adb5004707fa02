/*
 * Exposes the nested chains of the device that accepts nested tracks as a bank of channels,
 * building one DeviceLayerProxy per bank slot. For each DeviceTarget it picks a bank target: drum
 * chains get their own kind, other layer or chain devices get either a live target or a fixed list
 * of their chains, and any other device gives no bank. Per-target connect and disconnect do
 * nothing here.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DeviceLayer;
import com.drarovan.extension.controller.api.DeviceLayerBank;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ChainDevice;
import unnamed.ChainRef;
import unnamed.DeviceChain;
import unnamed.DeviceParent;
import unnamed.DeviceTarget;
import unnamed.DrumChain;
import unnamed.LayerDevice;

public class DeviceLayerBankProxy extends ChannelBankProxy<DeviceTarget> implements DeviceLayerBank
{
	@Override
	public Class getTargetType() {
		return DeviceTarget.class;
	}

	protected DeviceLayerBankProxy(ControlSurfaceObject objectParent, int bankSize, int scrollSensitivity) {
		super(objectParent, "TrackBank", bankSize, scrollSensitivity);
		initChannelProxies();
	}

	@Override
	protected Document getDocumentFromTarget(DeviceTarget target) {
		return target.getDocument();
	}

	@Override
	public DeviceLayer getChannel(int index) {
		return (DeviceLayer)super.getChannel(index);
	}

	@Override
	protected DeviceLayerProxy createChannelProxy(int initialIndex, int indexInBank, String idAndPathSegment) {
		// The slot path is the parent's segment plus "/Track" and the slot index, so segment "B"
		// with slot 3 gives "B/Track3".
		final String path = idAndPathSegment + "/Track" + indexInBank;
		return new DeviceLayerProxy(this, path, indexInBank, initialIndex);
	}

	@Override
	protected BankTarget createBankTarget(DeviceTarget target, boolean creatingProxies) {
        // A null parent fails both instanceof tests and falls through to the final null, so no
        // bank target is built.
        final DeviceParent deviceAcceptingNestedTracks = target.getDeviceAcceptingNestedTracks();
        if (deviceAcceptingNestedTracks instanceof LayerDevice) {
            final LayerDevice layer = (LayerDevice)deviceAcceptingNestedTracks;
            final DeviceChain deviceChain = layer.getDeviceChain();
            if (deviceChain == null) {
                return null;
            }
            // Drum chains take the creatingProxies flag themselves rather than choosing between
            // the two kinds used below.
            if (deviceChain instanceof DrumChain) {
                return new DrumChainsBankTarget((DrumChain)deviceChain, creatingProxies);
            }
            // When proxies are being created, a target that follows the chain is used; otherwise
            // BankTarget.create is given the chains list read at this moment.
            return creatingProxies ? new ActiveNestedDeviceChainsBankTarget(deviceChain) : BankTarget.create(deviceChain.getChains());
        }
        else if (deviceAcceptingNestedTracks instanceof ChainDevice) {
            final ChainDevice chainDevice = (ChainDevice)deviceAcceptingNestedTracks;
            final ChainRef chainRef = chainDevice.getChainRef();
            // Uses the same choice as the layer case, but reads the chains from the device's
            // ChainRef.
            return creatingProxies ? new ActiveNestedDeviceChainsBankTarget(chainRef) : BankTarget.create(chainRef.getChains());
        }
        return null;
	}

	@Override
	protected void connectToTarget(DeviceTarget target) 
	{
	}

	@Override
	protected void disconnectFromTarget(DeviceTarget target) 
	{
	}

}
