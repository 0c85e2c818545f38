/*
 * Value object of a name, a MIME type, a parent id and a string map of app properties, with
 * kotlinx.serialization support. The nested $serializer writes the three strings in descriptor
 * order and writes the map only when it differs from the default v_2.e or defaults are forced. On
 * decode it sets one bit per property found and passes that mask to a special constructor, which
 * rejects input lacking any of the first three and fills an absent map with v_2.e.
 * Companion.serializer() returns that serializer, and withParentId derives a copy under another
 * parent.
 */
package com.bravatro.cloud.core.upload;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import G3.N_2;
import G3.P_2;
import G3.b0_2;
import kotlinx.serialization.internal.GeneratedSerializer;


import U2.c_2;
import U2.g_2;
import U2.h_2;

import V2.v_2;

import i3.k_2;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UploadMeta {

   /**
    * Indexed by property position, with slot 3 read through getValue() by childSerializers,
    * serialize and deserialize.
    */
   public static final g_2[] childSerializers;
   public static final UploadMeta.Companion Companion = new UploadMeta.Companion();
   public final Map<String, String> appProperties;
   public final String mimeType;
   public final String name;
   public final String parentId;

   static {
      // Only appProperties needs a lazily created serializer.
      childSerializers = new g_2[]{null, null, null, U2.a_2.c(h_2.PUBLICATION, new providers.ProviderFactory(16))};
   }

   public UploadMeta(String name, String mimeType, String parentId, Map<String, String> appProperties) {
      k_2.e(name, "name");
      this.name = name;
      this.mimeType = mimeType;
      this.parentId = parentId;
      this.appProperties = appProperties;
   }

   // Used by deserialization; each bit of seen marks a property that was present.
   public UploadMeta(int seen, String name, String mimeType, String parentId, Map appProperties) {
      // The bits are name 1, mimeType 2, parentId 4 and appProperties 8. For example, seen 5 gives
      // 5 & 7 = 5, which is not 7 because mimeType is missing.
      if ((seen & 7) != 7) {
         N_2.e(seen, 7, $serializer.INSTANCE.getDescriptor());
         // Even if N_2.e returns, this throw still stops construction of an incomplete object.
         throw null;
      } else {
         this.name = name;
         this.mimeType = mimeType;
         this.parentId = parentId;
         // With seen 7 the map was absent, so it takes the default v_2.e rather than the null
         // passed in.
         if ((seen & 8) == 0) {
            this.appProperties = v_2.e;
         } else {
            this.appProperties = appProperties;
         }

      }
   }

   /**
    * Returns a new instance that copies name, mimeType and appProperties and replaces only
    * parentId, so meta itself stays unchanged.
    */
   public static UploadMeta withParentId(UploadMeta meta, String parentId) {
      String name = meta.name;
      String mimeType = meta.mimeType;
      Map appProperties = meta.appProperties;
      k_2.e(name, "name");
      k_2.e(mimeType, "mimeType");
      k_2.e(parentId, "parentId");
      k_2.e(appProperties, "appProperties");
      return new UploadMeta(name, mimeType, parentId, appProperties);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UploadMeta)) {
         return false;
      } else {
         UploadMeta meta = (UploadMeta) other;
         if (!k_2.a(this.name, meta.name)) {
            return false;
         } else if (!k_2.a(this.mimeType, meta.mimeType)) {
            return false;
         } else if (!k_2.a(this.parentId, meta.parentId)) {
            return false;
         } else {
            return k_2.a(this.appProperties, meta.appProperties);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the standard 31-multiplier combination over all four fields, in the same order that
      // equals compares them.
      return ((this.name.hashCode() * 31 + this.mimeType.hashCode()) * 31 + this.parentId.hashCode()) * 31 + this.appProperties.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("UploadMeta(name=");
      builder.append(this.name);
      builder.append(", mimeType=");
      builder.append(this.mimeType);
      builder.append(", parentId=");
      builder.append(this.parentId);
      builder.append(", appProperties=");
      builder.append(this.appProperties);
      builder.append(')');
      return builder.toString();
   }

   @c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final UploadMeta.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         UploadMeta.$serializer instance = new UploadMeta.$serializer();
         INSTANCE = instance;
         // The four elements are declared in field order, so indexes 0 to 3 line up with the
         // decode cases and with the seen bits 1, 2, 4 and 8.
         P_2 generatedDescriptor = new P_2("com.bravatro.cloud.core.upload.UploadMeta", instance, 4);
         generatedDescriptor.l("name", false);
         generatedDescriptor.l("mimeType", false);
         generatedDescriptor.l("parentId", false);
         // true marks appProperties as optional, which is why the constructor's required mask is 7
         // and not 15.
         generatedDescriptor.l("appProperties", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         g_2[] serializers = UploadMeta.childSerializers;
         b0_2 stringSerializer = b0_2.a;
         // Three string serializers for the plain properties, plus the map serializer taken from
         // slot 3.
         Object[] result = new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, (KSerializer) serializers[3].getValue()};
         return (KSerializer[]) result;
      }

      @Override
      public final UploadMeta deserialize(Decoder decoder) {
         k_2.e(decoder, "decoder");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         g_2[] serializers = UploadMeta.childSerializers;
         // For example, input with only name and parentId ends with seen = 1 | 4 = 5.
         int seen = 0;
         String name = null;
         String mimeType = null;
         String parentId = null;
         Map appProperties = null;
         boolean done = false;

         while (!done) {
            // Elements arrive in the input's order, not the declaration order, and -1 signals that
            // the structure has ended.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  done = true;
                  break;
               case 0:
                  name = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  mimeType = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  parentId = input.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  // The map decoded so far, null at first, is passed in as the previous value if
                  // the key repeats.
                  appProperties = (Map) input.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), appProperties);
                  seen |= 8;
                  break;
               default:
                  // Any index outside 0 to 3 aborts decoding.
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Required-field checks happen here, in the mask constructor, after the structure is
         // closed.
         return new UploadMeta(seen, name, mimeType, parentId, appProperties);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, UploadMeta value) {
         k_2.e(encoder, "encoder");
         k_2.e(value, "value");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         g_2[] serializers = UploadMeta.childSerializers;
         String name = value.name;
         Map appProperties = value.appProperties;
         CompositeEncoder jsonOutput = output;
         // The three required strings are written unconditionally, in descriptor order.
         jsonOutput.encodeStringElement(descriptor, 0, name);
         jsonOutput.encodeStringElement(descriptor, 1, value.mimeType);
         jsonOutput.encodeStringElement(descriptor, 2, value.parentId);
         // appProperties is skipped when empty unless defaults must be encoded.
         if (jsonOutput.shouldEncodeElementDefault(descriptor, 3) || !k_2.a(appProperties, v_2.e)) {
            jsonOutput.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), appProperties);
         }

         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface, where a value of any other type fails the cast with
         // ClassCastException.
         serialize(encoder, (UploadMeta) value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // UploadMeta has no type parameters, so this returns N_2.b.
         return N_2.b;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Always hands out the single $serializer instance created in its static block.
       */
      public final KSerializer serializer() {
         return UploadMeta.$serializer.INSTANCE;
      }
   }
}
