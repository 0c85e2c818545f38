/*
 * Holds one streaming upload's record: its UploadMeta, the resumable session URL and whether the
 * upload finished. The nested $serializer reads elements in any order and builds a bit mask of the
 * ones seen. It hands that mask to the four-argument constructor, which rejects a missing meta and
 * fills defaults for the rest. Writing leaves out sessionUrl and finished while they hold those
 * defaults, unless the encoder asks for defaults. The three-argument constructor is for code that
 * builds a manifest directly. equals and hashCode cover all three properties, so manifests
 * differing only in session URL are unequal.
 */
package com.bravatro.cloud.core.upload;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import G3.N_2;
import G3.P_2;
import G3.b0_2;
import G3.f_2;
import kotlinx.serialization.internal.GeneratedSerializer;


import U2.c_2;

import i3.k_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Upload state with required meta, optional sessionUrl and a finished flag, serialized through the
 * nested $serializer.
 */
public final class UploadManifest {
    public static final UploadManifest.Companion Companion = new UploadManifest.Companion();
    public final boolean finished;
    public final UploadMeta meta;
    /**
     * This is the only nullable property; it is null when no session URL is recorded.
     */
    public final String sessionUrl;

    // Used by deserialization; each bit of seen marks a property that was present.
    public UploadManifest(int seen, UploadMeta meta, String sessionUrl, boolean finished) {
        // Bit 1 (meta) is required; without it the constructor never completes, since throw null
        // follows N_2.e.
        if ((seen & 1) == 0) {
            N_2.e(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.meta = meta;
            // Absent sessionUrl becomes null and absent finished becomes false, the same values
            // serialize omits, so they round-trip.
            if ((seen & 2) == 0) {
                this.sessionUrl = null;
            } else {
                this.sessionUrl = sessionUrl;
            }

            // Example: seen 5 sets meta and finished, leaving sessionUrl null.
            if ((seen & 4) == 0) {
                this.finished = false;
            } else {
                this.finished = finished;
            }
        }
    }

    /**
     * sessionUrl may be null; only meta goes through k_2.e.
     */
    public UploadManifest(UploadMeta meta, String sessionUrl, boolean finished) {
        // The deserializing constructor makes no such call on meta and relies on bit 1 of seen
        // instead.
        k_2.e(meta, "meta");
        this.meta = meta;
        this.sessionUrl = sessionUrl;
        this.finished = finished;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal at once. Otherwise the other object must be an
        // UploadManifest matching on meta, sessionUrl and finished, checked in that order.
        if (this != other) {
            if (other instanceof UploadManifest) {
                UploadManifest manifest = (UploadManifest) other;
                if (!k_2.a(this.meta, manifest.meta)) {
                    return false;
                }

                if (!k_2.a(this.sessionUrl, manifest.sessionUrl)) {
                    return false;
                }

                if (this.finished != manifest.finished) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Null sessionUrl contributes 0. Example: meta hash 1, null URL, finished false gives (31
        // + 0) * 31 + 1237 = 2198.
        int metaHash = this.meta.hashCode() * 31;
        String sessionUrl = this.sessionUrl;
        int sessionUrlHash;
        if (sessionUrl == null) {
            sessionUrlHash = 0;
        } else {
            sessionUrlHash = sessionUrl.hashCode();
        }

        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: meta hash 1, a null
        // URL and finished true give 961 + 1231 = 2192.
        int finishedHash = Boolean.hashCode(this.finished);
        return (metaHash + sessionUrlHash) * 31 + finishedHash;
    }

    @Override
    public final String toString() {
        // The printed name is Manifest, the last segment of the serial name.
        StringBuilder builder = new StringBuilder().append("Manifest(meta=");
        builder.append(this.meta);
        builder.append(", sessionUrl=");
        builder.append(this.sessionUrl);
        builder.append(", finished=");
        builder.append(this.finished);
        builder.append(")");
        return builder.toString();
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * This is the only instance, since the constructor is private. It is set before the
         * descriptor, which holds a reference to it.
         */
        public static final UploadManifest.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            UploadManifest.$serializer instance = new UploadManifest.$serializer();
            INSTANCE = instance;
            // Element indexes 0, 1, 2 (meta, sessionUrl, finished) must match the switch cases,
            // the seen bits 1, 2, 4 and the childSerializers order; true marks optional.
            P_2 generatedDescriptor = new P_2("com.bravatro.cloud.core.upload.StreamingUploadSink.Manifest", instance, 3);
            generatedDescriptor.l("meta", false);
            generatedDescriptor.l("sessionUrl", true);
            generatedDescriptor.l("finished", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final UploadManifest deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The locals start at the values the constructor uses for absent elements, so an
            // element that never appears leaves them as they are.
            UploadMeta meta = null;
            int seen = 0;
            boolean finished = false;
            String sessionUrl = null;
            boolean done = false;

            while (!done) {
                // Reads element indexes until -1; an unknown index throws d_2. A repeated meta or
                // sessionUrl is decoded with the earlier value passed in.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        meta = (UploadMeta) input.decodeSerializableElement(descriptor, 0, UploadMeta.$serializer.INSTANCE, meta);
                        seen |= 1;
                        break;
                    case 1:
                        sessionUrl = (String) input.decodeNullableSerializableElement(descriptor, 1, b0_2.a, sessionUrl);
                        seen |= 2;
                        break;
                    case 2:
                        // finished is read as a plain boolean; if the key repeats, the last value
                        // wins.
                        finished = input.decodeBooleanElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure runs after index -1 and before the constructor checks the seen bits.
            input.endStructure(descriptor);
            // Missing meta is rejected in the constructor, not here.
            return new UploadManifest(seen, meta, sessionUrl, finished);
        }

        public final void serialize(Encoder encoder, UploadManifest value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // meta is written with UploadMeta's own serializer, the same one deserialize reads it
            // with.
            UploadMeta.$serializer metaSerializer = UploadMeta.$serializer.INSTANCE;
            UploadMeta meta = value.meta;
            boolean finished = value.finished;
            String sessionUrl = value.sessionUrl;
            CompositeEncoder jsonOutput = output;
            // meta is always written; it is the one required property.
            jsonOutput.encodeSerializableElement(descriptor, 0, metaSerializer, meta);
            // Optional properties are written only when set or when defaults must be encoded.
            if (jsonOutput.shouldEncodeElementDefault(descriptor, 1) || sessionUrl != null) {
                jsonOutput.encodeNullableSerializableElement(descriptor, 1, b0_2.a, sessionUrl);
            }

            // false is the default, so finished is written only when it is true or when defaults
            // are encoded.
            if (jsonOutput.shouldEncodeElementDefault(descriptor, 2) || finished) {
                jsonOutput.encodeBooleanElement(descriptor, 2, finished);
            }

            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The untyped overload casts and delegates; a value of any other type throws
            // ClassCastException.
            serialize(encoder, (UploadManifest) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer sessionUrlSerializer = S3.d_2.w(b0_2.a);
            // Order must match descriptor indexes: meta, sessionUrl, finished.
            return new KSerializer[]{com.bravatro.cloud.core.upload.UploadMeta.$serializer.INSTANCE, sessionUrlSerializer, f_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // deserialize and serialize both use this same static descriptor, so element indexes
            // agree in both directions.
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return N_2.b;
        }
    }

    /**
     * Gives callers the serializer without naming the nested class.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared $serializer singleton; no new serializer is created per call.
         */
        public final KSerializer serializer() {
            return UploadManifest.$serializer.INSTANCE;
        }
    }
}
