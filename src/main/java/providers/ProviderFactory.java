/*
 * One default-value factory that picks what to produce by its kind number. The results include
 * composition local defaults, serialization descriptors and serializers, a scheduler, a loaded
 * shutter sound, a network-allowed flag, a started snapshot observer and configuration objects.
 * Both a() and invoke() reach the same switch, and kind is final, so an instance always produces
 * one kind of value. Some kinds build a fresh object on each call, while others return a shared
 * instance; kinds 10 and 17 only throw.
 */
package providers;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonArraySerializer;
import json.LiteralJsonSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import input.InputDefaults;
import input.InputLocals;

import app.transform.LambdaDispatcher;

import locals.LocalDefault;
import locals.LocalHolder;

import runtime.DynamicCompositionLocal;
import runtime.RuntimeErrors;
import runtime.StaticCompositionLocal;

import kotlin.collections.ArraysKt;

import android.media.MediaActionSound;

import com.bravatro.cloud.core.drive.ChangeList;
import com.bravatro.cloud.core.drive.DriveFile;
import com.bravatro.cloud.core.drive.FileList;
import com.bravatro.cloud.core.upload.UploadMeta;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import foundation.DefaultConfiguration;
import foundation.DefaultIndication;
import foundation.DefaultSpec;

import sizing.SizeDefaults;

import kotlin.text.StringsKt;

import layouts.DefaultLayoutValue;

import descriptors.DescriptorBuilder;
import descriptors.DescriptorImpl;
import descriptors.DescriptorKind;

import scheduling.IoScheduler;
import scheduling.SchedulerBase;

import scopes.DispatcherRegistry;

import kotlin.KotlinNothingValueException;

import services.AppServices;

import network.NetworkMonitor;
import network.NetworkState;

import registry.RegistryLocals;

import platform.PlatformLocals;
import platform.ViewLocals;

import snapshots.SnapshotObserver;


public final class ProviderFactory implements h3.a_2 {
    public final int kind;
    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    public ProviderFactory(int kind, Object cache) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    // Several cases only read a static field to initialize its class before returning.
    @Override
    public Object invoke() {
        switch (kind) {
            // Kind 0 is the null default that DefaultProviders uses for both of its locals.
            case 0: {
                DynamicCompositionLocal local = DefaultProviders.NullDefault;
                return null;
            }
            case 1: {
                // Kind 1 builds an object-kind descriptor named kotlin.Unit with no type
                // arguments. Its name is not blank and its kind is not CLASS, so both checks pass.
                DescriptorKind objectKind = DescriptorKind.OBJECT;
                SerialDescriptor[] typeArgs = new SerialDescriptor[0];
                if (StringsKt.isBlank("kotlin.Unit"))
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                if (objectKind.equals(DescriptorKind.CLASS))
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                var sad = new DescriptorBuilder("kotlin.Unit");
                return new DescriptorImpl("kotlin.Unit", objectKind,
                        sad.elementNames.size(), ArraysKt.toList(typeArgs), sad);
            }
            // Kinds 2 to 6 return the descriptors of the JSON primitive, null, literal, object and
            // array serializers.
            case 2: return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 3: return JsonNullSerializer.INSTANCE.getDescriptor();
            case 4: return LiteralJsonSerializer.descriptor;
            case 5: return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 6: return JsonArraySerializer.INSTANCE.getDescriptor();
            case 7: {
                // Kind 7 touches the dispatcher registry, then returns the shared IoScheduler.
                SchedulerBase dispatcher = DispatcherRegistry.DEFAULT;
                return IoScheduler.INSTANCE;
            }
            case 8: {
                DynamicCompositionLocal local = InputLocals.LOCAL;
                return null;
            }
            case 9: return InputDefaults.INSTANCE;
            case 10:
                // Kind 10 has no usable default and always throws this IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 11: {
                StaticCompositionLocal local = LocalHolder.LOCAL;
                return LocalDefault.INSTANCE;
            }
            // Kinds 12 to 16 return serializers for the drive and upload types. Kind 16 is a
            // string-to-string LinkedHashMap serializer.
            case 12: return ChangeList.listSerializer();
            case 13: return DriveFile.stringListSerializer();
            case 14: return DriveFile.stringMapSerializer();
            case 15: return FileList.createFilesSerializer();
            case 16: {
                UploadMeta.Companion companion = UploadMeta.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            }
            case 17:
                RuntimeErrors.fail("Unexpected call to default provider");
                // This throw ends the case even if fail returns normally.
                throw new KotlinNothingValueException();
            case 18: {
                // Kind 18 makes a new MediaActionSound on each call and preloads the shutter click
                // so it can play at once.
                var ret = new MediaActionSound();
                ret.load(MediaActionSound.SHUTTER_CLICK); return ret;
            }
            case 19: {
                NetworkMonitor network = AppServices.get().network;
                // A missing network monitor throws instead of returning a value.
                if(network == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("network");
                    throw null;
                }
                boolean wifiOnly = AppServices.get().getSettings().current().wifiOnly;
                NetworkState status = network.status.getValue();
                // A connected network with wifiOnly off gives true. A connected but metered
                // network with wifiOnly on gives false. A disconnected network always gives false.
                return status.connected && (!wifiOnly || status.unmetered);
            }
            case 20: {
                // Kind 20 computes the same flag as kind 19, and fails the same way when the
                // monitor is missing.
                NetworkMonitor network = AppServices.get().network;
                if(network == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("network");
                    throw null;
                }
                boolean wifiOnly = AppServices.get().getSettings().current().wifiOnly;
                NetworkState status = network.status.getValue();
                return status.connected && (!wifiOnly || status.unmetered);
            }
            case 21: {
                // Kinds 21 to 23 touch their local's holder class and default to null.
                StaticCompositionLocal local = RegistryLocals.LOCAL;
                return null;
            }
            case 22: {
                StaticCompositionLocal local = PlatformLocals.LOCAL;
                return null;
            }
            case 23: {
                StaticCompositionLocal local = ViewLocals.LOCAL;
                return null;
            }
            case 24: {
                // Kind 24 gives each call its own observer, already started.
                var ret = new SnapshotObserver(new LambdaDispatcher(21)); ret.start(); return ret;
            }
            case 25: {
                DynamicCompositionLocal local = androidx.compose.foundation.c_2.a;
                return DefaultIndication.INSTANCE;
            }
            // Kinds 26 and 27 return a new configuration object on every call.
            case 26: return new DefaultConfiguration();
            case 27: return new DefaultSpec(0);
            case 28: {
                float size = SizeDefaults.DEFAULT_SIZE;
                // Kind 28 reads the default size, then always returns true.
                return Boolean.TRUE;
            }
            // Any kind above 28, or a negative kind, builds a new DefaultLayoutValue.
            default: return new DefaultLayoutValue();
        }
    }
}
