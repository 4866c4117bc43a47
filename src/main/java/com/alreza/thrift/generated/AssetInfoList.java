/*
 * Holds one optional list of AssetInfo records as a Thrift struct and moves it to and from Thrift
 * protocols. Whether the list is present is judged only by whether the field is null, so the set
 * and unset methods, equals, hashCode, compareTo and both wire schemes all branch on that one
 * test. read and write look up a scheme in the static schemes map by the protocol's scheme class.
 * The standard scheme writes tagged fields and skips ones it doesn't know, while the tuple scheme
 * writes a presence bit set and then bare values, so both sides must agree on the layout. Java
 * serialization goes through the same write and read using a compact protocol.
 */
package com.alreza.thrift.generated;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class AssetInfoList implements TBase<AssetInfoList, AssetInfoList._Fields>, java.io.Serializable, Cloneable, Comparable<AssetInfoList> {
    private static final TStruct STRUCT_DESC = new TStruct("AssetInfoList");
    /**
     * Descriptor for field id 1; the standard reader decodes a list only when the incoming field's
     * type code equals the code declared here.
     */
    private static final TField ASSETS_INFO_LIST_FIELD_DESC = new TField("assetsInfoList", (byte)15, (short)1);
    /**
     * Filled by the static initializer, which class initialization runs before any read or write
     * can look a scheme up.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Per-field metadata, made unmodifiable and also registered with FieldMetaData under this
     * class.
     */
    public static final Map<AssetInfoList._Fields, FieldMetaData> metaDataMap;
    /**
     * Null means unset; the constructor and the setter store the caller's list by reference rather
     * than copying it.
     */
    public List<AssetInfo> assetsInfoList;

    public AssetInfoList() {
    }

    /**
     * Because the list is kept as given, later changes the caller makes to it show up in this
     * struct.
     */
    public AssetInfoList(List<AssetInfo> assetsInfoList) {
        this();
        this.assetsInfoList = assetsInfoList;
    }

    /**
     * Deep copy: each element is rebuilt through AssetInfo's copy constructor into a new ArrayList
     * sized to the source; if other's list is null, this one stays null.
     */
    public AssetInfoList(AssetInfoList other) {
        if(other.isSetAssetsInfoList()) {
            ArrayList __this__assetsInfoList = new ArrayList(other.assetsInfoList.size());
            Iterator otherIterator = other.assetsInfoList.iterator();

            while(otherIterator.hasNext()) {
                AssetInfo other_element = (AssetInfo)otherIterator.next();
                __this__assetsInfoList.add(new AssetInfo(other_element));
            }

            this.assetsInfoList = __this__assetsInfoList;
        }

    }

    public AssetInfoList deepCopy() {
        return new AssetInfoList(this);
    }

    /**
     * Unsets the only field, leaving the struct as a no-argument constructor would.
     */
    public void clear() {
        this.assetsInfoList = null;
    }

    /**
     * Returns 0 both when the list is unset and when it is empty, so use isSetAssetsInfoList to
     * tell the two apart.
     */
    public int getAssetsInfoListSize() {
        return this.assetsInfoList == null?0:this.assetsInfoList.size();
    }

    /**
     * Returns null rather than an empty iterator when unset, so callers must check for it.
     */
    public Iterator<AssetInfo> getAssetsInfoListIterator() {
        return this.assetsInfoList == null?null:this.assetsInfoList.iterator();
    }

    /**
     * Creates the list on the first add, so adding to an unset struct also marks it set.
     */
    public void addToAssetsInfoList(AssetInfo elem) {
        if(this.assetsInfoList == null) {
            this.assetsInfoList = new ArrayList();
        }

        this.assetsInfoList.add(elem);
    }

    /**
     * Returns the live list, or null when unset; changes to it change this struct.
     */
    public List<AssetInfo> getAssetsInfoList() {
        return this.assetsInfoList;
    }

    /**
     * Returns this for chaining; passing null has the same effect as unsetting.
     */
    public AssetInfoList setAssetsInfoList(List<AssetInfo> assetsInfoList) {
        this.assetsInfoList = assetsInfoList;
        return this;
    }

    public void unsetAssetsInfoList() {
        this.assetsInfoList = null;
    }

    public boolean isSetAssetsInfoList() {
        return this.assetsInfoList != null;
    }

    /**
     * Only false has an effect, because true cannot create a list; readers therefore assign the
     * list first and then call this with true.
     */
    public void setAssetsInfoListIsSet(boolean value) {
        if(!value) {
            this.assetsInfoList = null;
        }

    }

    /**
     * A null value unsets the field; any other value is cast to a raw List with no check of its
     * element type.
     */
    public void setFieldValue(AssetInfoList._Fields field, Object value) {
        switch(field) {
            case ASSETS_INFO_LIST:
                if(value == null) {
                    this.unsetAssetsInfoList();
                } else {
                    this.setAssetsInfoList((List)value);
                }
            default:
        }
    }

    public Object getFieldValue(AssetInfoList._Fields field) {
        switch(field) {
            case ASSETS_INFO_LIST:
                return this.getAssetsInfoList();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch runs.
     */
    public boolean isSet(AssetInfoList._Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case ASSETS_INFO_LIST:
                    return this.isSetAssetsInfoList();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null?false:(that instanceof AssetInfoList?this.equals((AssetInfoList)that):false);
    }

    /**
     * Equal when both lists are unset, or both are set and List.equals holds element by element in
     * order; an unset list and an empty list differ, because their presence flags differ.
     */
    public boolean equals(AssetInfoList that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_assetsInfoList = this.isSetAssetsInfoList();
            boolean that_present_assetsInfoList = that.isSetAssetsInfoList();
            return !this_present_assetsInfoList && !that_present_assetsInfoList || this_present_assetsInfoList && that_present_assetsInfoList && this.assetsInfoList.equals(that.assetsInfoList);
        }
    }

    /**
     * Hashes the presence flag followed by the list when it is set, matching the checks equals
     * makes, so equal structs hash alike.
     */
    public int hashCode() {
        ArrayList list = new ArrayList();
        boolean present_assetsInfoList = this.isSetAssetsInfoList();
        list.add(Boolean.valueOf(present_assetsInfoList));
        if(present_assetsInfoList) {
            list.add(this.assetsInfoList);
        }

        return list.hashCode();
    }

    /**
     * Different classes are ordered by class name; otherwise an unset list sorts before a set one
     * (false before true), and two set lists are ordered by TBaseHelper.compareTo. Example: unset
     * against set gives -1.
     */
    public int compareTo(AssetInfoList other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetAssetsInfoList()).compareTo(Boolean.valueOf(other.isSetAssetsInfoList()));
            return lastComparison != 0?lastComparison:(this.isSetAssetsInfoList() && (lastComparison = TBaseHelper.compareTo(this.assetsInfoList, other.assetsInfoList)) != 0?lastComparison:0);
        }
    }

    /**
     * Unknown ids yield null rather than throwing.
     */
    public AssetInfoList._Fields fieldForId(int fieldId) {
        return AssetInfoList._Fields.findByThriftId(fieldId);
    }

    /**
     * The factory creates a new scheme object on every call; the protocol's getScheme result picks
     * the encoding.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * An unset list prints as null; elements print through the list's own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("AssetInfoList(");
        sb.append("assetsInfoList:");
        if(this.assetsInfoList == null) {
            sb.append("null");
        } else {
            sb.append(this.assetsInfoList);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, since the one field is not required; the standard scheme calls it before
     * writing and after reading.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes this struct's compact Thrift encoding into the object stream and
     * wraps any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization skips the constructors, so the field starts null and is filled only if the
     * stream marks it present.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        schemes.put(StandardScheme.class, new AssetInfoList.AssetInfoListStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AssetInfoList.AssetInfoListTupleSchemeFactory());
        Map tmpMap = new EnumMap(AssetInfoList._Fields.class);
        // Describes field 1 as a list whose elements are AssetInfo structs.
        tmpMap.put(AssetInfoList._Fields.ASSETS_INFO_LIST, new FieldMetaData("assetsInfoList", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, AssetInfo.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AssetInfoList.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        ASSETS_INFO_LIST((short)1, "assetsInfoList");

        /**
         * Filled by the enum's static block once all constants exist, keyed by the exact field
         * name.
         */
        private static final Map<String, AssetInfoList._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Only id 1 is known; any other id yields null.
         */
        public static AssetInfoList._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return ASSETS_INFO_LIST;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException with
         * the id in the message.
         */
        public static AssetInfoList._Fields findByThriftIdOrThrow(int fieldId) {
            AssetInfoList._Fields fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * An exact, case-sensitive lookup that returns null for unknown names.
         */
        public static AssetInfoList._Fields findByName(String name) {
            return (AssetInfoList._Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            Iterator fieldIterator = EnumSet.allOf(AssetInfoList._Fields.class).iterator();

            while(fieldIterator.hasNext()) {
                AssetInfoList._Fields field = (AssetInfoList._Fields)fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class AssetInfoListTupleSchemeFactory implements SchemeFactory {
        private AssetInfoListTupleSchemeFactory() {
        }

        public AssetInfoList.AssetInfoListTupleScheme getScheme() {
            return new AssetInfoList.AssetInfoListTupleScheme();
        }
    }

    /**
     * Writes no field headers or element type codes, so the reader must use the same bit set width
     * and field order as the writer.
     */
    private static class AssetInfoListTupleScheme extends TupleScheme<AssetInfoList> {
        private AssetInfoListTupleScheme() {
        }

        public void write(TProtocol prot, AssetInfoList struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 records whether the list is present; the bit set is written with a width of 1.
            BitSet optionals = new BitSet();
            if(struct.isSetAssetsInfoList()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if(struct.isSetAssetsInfoList()) {
                // Writes the element count as an i32 followed by each element's own tuple
                // encoding, with no list header.
                oprot.writeI32(struct.assetsInfoList.size());
                Iterator assetIterator = struct.assetsInfoList.iterator();

                while(assetIterator.hasNext()) {
                    AssetInfo _iter4 = (AssetInfo)assetIterator.next();
                    _iter4.write(oprot);
                }
            }

        }

        public void read(TProtocol prot, AssetInfoList struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same one-bit width the writer used; if the list's bit is clear, the
            // struct's current list is left as it is.
            BitSet incoming = iprot.readBitSet(1);
            if(incoming.get(0)) {
                // Only the count comes from the wire; the element type is fixed here instead of
                // being read.
                TList _list5 = new TList((byte)12, iprot.readI32());
                // Replaces any existing list and sizes the new one to the count; a negative count
                // makes the ArrayList constructor throw IllegalArgumentException.
                struct.assetsInfoList = new ArrayList(_list5.size);

                for(int _i7 = 0; _i7 < _list5.size; ++_i7) {
                    AssetInfo _elem6 = new AssetInfo();
                    _elem6.read(iprot);
                    struct.assetsInfoList.add(_elem6);
                }

                struct.setAssetsInfoListIsSet(true);
            }

        }
    }

    private static class AssetInfoListStandardSchemeFactory implements SchemeFactory {
        private AssetInfoListStandardSchemeFactory() {
        }

        public AssetInfoList.AssetInfoListStandardScheme getScheme() {
            return new AssetInfoList.AssetInfoListStandardScheme();
        }
    }

    private static class AssetInfoListStandardScheme extends StandardScheme<AssetInfoList> {
        private AssetInfoListStandardScheme() {
        }

        /**
         * Reads field headers in a loop and dispatches on the id until the stop marker arrives, so
         * fields may come in any order.
         */
        public void read(TProtocol iprot, AssetInfoList struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the marker that writeFieldStop emits; it ends the struct, and validate
                // then runs on the result.
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // The list is decoded only when the wire type matches the descriptor;
                        // otherwise the field is skipped and the existing list is kept.
                        if(schemeField.type == 15) {
                            TList _list0 = iprot.readListBegin();
                            // Each occurrence of field 1 builds a new list, so if it appears
                            // twice, the last one wins.
                            struct.assetsInfoList = new ArrayList(_list0.size);

                            for(int _i2 = 0; _i2 < _list0.size; ++_i2) {
                                AssetInfo _elem1 = new AssetInfo();
                                _elem1.read(iprot);
                                struct.assetsInfoList.add(_elem1);
                            }

                            iprot.readListEnd();
                            struct.setAssetsInfoListIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so input that carries extra fields can
                        // still be read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, AssetInfoList struct) throws TException {
            // Runs validate before any bytes are written.
            struct.validate();
            oprot.writeStructBegin(AssetInfoList.STRUCT_DESC);
            // An unset list is left out entirely, while an empty list is written as a list of zero
            // elements, so a reader can tell the two apart.
            if(struct.assetsInfoList != null) {
                oprot.writeFieldBegin(AssetInfoList.ASSETS_INFO_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.assetsInfoList.size()));
                Iterator assetIterator = struct.assetsInfoList.iterator();

                while(assetIterator.hasNext()) {
                    AssetInfo _iter3 = (AssetInfo)assetIterator.next();
                    _iter3.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
