/*
 * Holds a map from string keys to lists of AssetAction records and converts it to and from Thrift
 * protocols. The read and write methods look up a scheme factory in the static schemes table,
 * keyed by the protocol's scheme class. The standard scheme writes tagged fields and skips unknown
 * ones, while the tuple scheme writes a presence bit set followed by bare sizes and values.
 * Whether the single field is present depends only on the map reference being non-null, so clear,
 * unset and setAssetActionMapIsSet(false) all just null it. Java serialization goes through the
 * same Thrift path using the compact protocol.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class AssetActionList implements TBase<AssetActionList, AssetActionList._Fields>, Serializable, Cloneable, Comparable<AssetActionList> {
    private static final TStruct STRUCT_DESC = new TStruct("AssetActionList");
    /**
     * Field id 1 with type code 13, Thrift's map type; the standard reader checks incoming field
     * headers against this same id and type.
     */
    private static final TField ASSET_ACTION_MAP_FIELD_DESC = new TField("assetActionMap", (byte) 13, (short) 1);
    /**
     * Keyed by scheme class so read and write can pick a scheme from whatever protocol they are
     * handed; filled once in the static initializer below.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Unmodifiable after the static block and also registered with FieldMetaData, so the entry for
     * assetActionMap is fixed at class load.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Null means the field is unset; there is no separate isset flag, so assigning null through
     * this public field also counts as unsetting it.
     */
    public Map<String, List<AssetAction>> assetActionMap;

    /**
     * Field-tagged format: each value is preceded by its id and type, so a reader can skip fields
     * it does not know.
     */
    private static class AssetActionListStandardScheme extends StandardScheme<AssetActionList> {
        private AssetActionListStandardScheme() {
        }

        @Override // org.apache.thrift.scheme.IScheme
        public void read(TProtocol iprot, AssetActionList struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker written by writeFieldStop and ends the struct;
                // validate runs only after every field has been consumed.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                switch (schemeField.id) {
                    case 1:
                        // A field 1 arriving with a type other than map is skipped rather than
                        // failing, which leaves any earlier assetActionMap value in place.
                        if (schemeField.type != 13) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            TMap _map0 = iprot.readMapBegin();
                            // Capacity is twice the announced entry count, so the default load
                            // factor is never exceeded while filling; for 10 entries the table
                            // gets 32 slots and a resize threshold of 24. If a key repeats in the
                            // stream, put makes the later list replace the earlier one.
                            struct.assetActionMap = new HashMap(_map0.size * 2);
                            for (int _i0 = 0; _i0 < _map0.size; _i0++) {
                                String _key1 = iprot.readString();
                                TList _list2 = iprot.readListBegin();
                                List<AssetAction> _val3 = new ArrayList<>(_list2.size);
                                for (int _i2 = 0; _i2 < _list2.size; _i2++) {
                                    AssetAction _elem4 = new AssetAction();
                                    // Each element reads itself from the same protocol, so its
                                    // nested encoding is whatever AssetAction's own read expects.
                                    _elem4.read(iprot);
                                    _val3.add(_elem4);
                                }
                                iprot.readListEnd();
                                struct.assetActionMap.put(_key1, _val3);
                            }
                            iprot.readMapEnd();
                            struct.setAssetActionMapIsSet(true);
                            break;
                        }
                    default:
                        // Unknown field ids are skipped according to their declared type, which
                        // lets a reader accept data that carries extra fields.
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        @Override // org.apache.thrift.scheme.IScheme
        public void write(TProtocol oprot, AssetActionList struct) throws TException {
            // validate performs no checks, so a missing map is written simply by leaving out field
            // 1.
            struct.validate();
            oprot.writeStructBegin(AssetActionList.STRUCT_DESC);
            // An unset map emits no field at all, and reading that data into a fresh object leaves
            // its map null.
            if (struct.assetActionMap != null) {
                oprot.writeFieldBegin(AssetActionList.ASSET_ACTION_MAP_FIELD_DESC);
                // The map header carries key type 11 (string), value type 15 (list) and the entry
                // count, which the standard reader uses to bound its loop.
                oprot.writeMapBegin(new TMap((byte) 11, (byte) 15, struct.assetActionMap.size()));
                for (Map.Entry<String, List<AssetAction>> _iter5 : struct.assetActionMap.entrySet()) {
                    oprot.writeString(_iter5.getKey());
                    // Each value list is announced with element type 12 (struct) and its length
                    // before the elements follow.
                    oprot.writeListBegin(new TList((byte) 12, _iter5.getValue().size()));
                    for (AssetAction _iter6 : _iter5.getValue()) {
                        _iter6.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeMapEnd();
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class AssetActionListStandardSchemeFactory implements SchemeFactory {
        private AssetActionListStandardSchemeFactory() {
        }

        @Override // org.apache.thrift.scheme.SchemeFactory
        public AssetActionListStandardScheme getScheme() {
            return new AssetActionListStandardScheme();
        }
    }

    /**
     * Positional format with no field ids or type tags. Writer and reader must agree on the field
     * layout, because nothing in the stream lets either side skip data it does not know.
     */
    private static class AssetActionListTupleScheme extends TupleScheme<AssetActionList> {
        private AssetActionListTupleScheme() {
        }

        @Override // org.apache.thrift.scheme.IScheme
        public void write(TProtocol prot, AssetActionList struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // One bit per optional field: bit 0 records whether assetActionMap is present, and the
            // reader uses it to decide whether any map data follows.
            BitSet optionals = new BitSet();
            if (struct.isSetAssetActionMap()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetAssetActionMap()) {
                // Only counts and values are written, with no typed map or list headers as in the
                // standard scheme.
                oprot.writeI32(struct.assetActionMap.size());
                for (Map.Entry<String, List<AssetAction>> _iter7 : struct.assetActionMap.entrySet()) {
                    oprot.writeString(_iter7.getKey());
                    oprot.writeI32(_iter7.getValue().size());
                    for (AssetAction _iter8 : _iter7.getValue()) {
                        _iter8.write(oprot);
                    }
                }
            }
        }

        @Override // org.apache.thrift.scheme.IScheme
        public void read(TProtocol prot, AssetActionList struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            // When bit 0 is clear nothing more is read, and the struct's current map is left
            // untouched rather than reset.
            if (incoming.get(0)) {
                // The key and value types are filled in locally because the tuple stream carries
                // only the count; this TMap exists just to hold that size.
                TMap _map9 = new TMap((byte) 11, (byte) 15, iprot.readI32());
                struct.assetActionMap = new HashMap(_map9.size * 2);
                for (int _i9 = 0; _i9 < _map9.size; _i9++) {
                    String _key10 = iprot.readString();
                    TList _list11 = new TList((byte) 12, iprot.readI32());
                    List<AssetAction> _val12 = new ArrayList<>(_list11.size);
                    for (int _i11 = 0; _i11 < _list11.size; _i11++) {
                        AssetAction _elem13 = new AssetAction();
                        _elem13.read(iprot);
                        _val12.add(_elem13);
                    }
                    struct.assetActionMap.put(_key10, _val12);
                }
                struct.setAssetActionMapIsSet(true);
            }
        }
    }

    private static class AssetActionListTupleSchemeFactory implements SchemeFactory {
        private AssetActionListTupleSchemeFactory() {
        }

        @Override // org.apache.thrift.scheme.SchemeFactory
        public AssetActionListTupleScheme getScheme() {
            return new AssetActionListTupleScheme();
        }
    }

    static {
        // Registering both factories lets read and write serve any protocol whose getScheme
        // reports either the standard or the tuple scheme class.
        schemes.put(StandardScheme.class, new AssetActionListStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AssetActionListTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Requirement type 3 is Thrift's default requirement. The nested metadata mirrors the wire
        // shape: a map of string keys to lists of AssetAction structs.
        tmpMap.put(_Fields.ASSET_ACTION_MAP, new FieldMetaData("assetActionMap", (byte) 3, new MapMetaData((byte) 13, new FieldValueMetaData((byte) 11), new ListMetaData((byte) 15, new StructMetaData((byte) 12, AssetAction.class)))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AssetActionList.class, metaDataMap);
    }

    /**
     * Maps between field ids, field names and enum constants so that setFieldValue, getFieldValue
     * and isSet can work on fields generically.
     */
    public enum _Fields implements TFieldIdEnum {
        ASSET_ACTION_MAP((short) 1, "assetActionMap");

        private static final Map<String, _Fields> byName = new HashMap<>();
        private final String _fieldName;
        private final short _thriftId;

        static {
            // Built once from every constant so findByName is a single hash lookup; an unknown
            // name yields null.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Only id 1 is defined, so any other id returns null, and fieldForId passes that null on
         * to callers.
         */
        public static _Fields findByThriftId(int fieldId) {
            if (fieldId == 1) {
                return ASSET_ACTION_MAP;
            }
            return null;
        }

        /**
         * For example, findByThriftIdOrThrow(2) throws with the message "Field 2 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public String getFieldName() {
            return this._fieldName;
        }
    }

    public AssetActionList() {
    }

    /**
     * Stores the caller's map reference directly, so later changes to that map are visible through
     * this struct.
     */
    public AssetActionList(Map<String, List<AssetAction>> assetActionMap) {
        this();
        this.assetActionMap = assetActionMap;
    }

    /**
     * Builds a deep copy: a new HashMap and new lists are created, and each AssetAction is copied
     * with its own copy constructor. Keys are shared because strings are immutable. If the other
     * map is unset, this one stays null.
     */
    public AssetActionList(AssetActionList other) {
        if (other.isSetAssetActionMap()) {
            Map<String, List<AssetAction>> __this__assetActionMap = new HashMap<>(other.assetActionMap.size());
            for (Map.Entry<String, List<AssetAction>> other_element : other.assetActionMap.entrySet()) {
                String other_element_key = other_element.getKey();
                List<AssetAction> other_element_value = other_element.getValue();
                String __this__assetActionMap_copy_key = other_element_key;
                List<AssetAction> __this__assetActionMap_copy_value = new ArrayList<>(other_element_value.size());
                for (AssetAction other_element_value_element : other_element_value) {
                    __this__assetActionMap_copy_value.add(new AssetAction(other_element_value_element));
                }
                __this__assetActionMap.put(__this__assetActionMap_copy_key, __this__assetActionMap_copy_value);
            }
            this.assetActionMap = __this__assetActionMap;
        }
    }

    @Override // org.apache.thrift.TBase
    public AssetActionList deepCopy() {
        return new AssetActionList(this);
    }

    @Override // org.apache.thrift.TBase
    public void clear() {
        this.assetActionMap = null;
    }

    /**
     * Reports 0 for an unset map, so callers need not check isSetAssetActionMap first.
     */
    public int getAssetActionMapSize() {
        return this.assetActionMap == null ? 0 : this.assetActionMap.size();
    }

    /**
     * Creates the map lazily on the first insertion; putting a key that already exists replaces
     * its list.
     */
    public void putToAssetActionMap(String key, List<AssetAction> val) {
        if (this.assetActionMap == null) {
            this.assetActionMap = new HashMap();
        }
        this.assetActionMap.put(key, val);
    }

    public Map<String, List<AssetAction>> getAssetActionMap() {
        return this.assetActionMap;
    }

    public AssetActionList setAssetActionMap(Map<String, List<AssetAction>> assetActionMap) {
        this.assetActionMap = assetActionMap;
        return this;
    }

    public void unsetAssetActionMap() {
        this.assetActionMap = null;
    }

    public boolean isSetAssetActionMap() {
        return this.assetActionMap != null;
    }

    /**
     * Passing true changes nothing because presence comes from the map being non-null; only false
     * has an effect, and it drops the map.
     */
    public void setAssetActionMapIsSet(boolean value) {
        if (!value) {
            this.assetActionMap = null;
        }
    }

    /**
     * A null value unsets the field; any other value is cast to a raw Map without checking its key
     * or element types.
     */
    @Override // org.apache.thrift.TBase
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ASSET_ACTION_MAP:
                if (value == null) {
                    unsetAssetActionMap();
                    return;
                } else {
                    setAssetActionMap((Map) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * With a single constant the default branch is never reached, but a null field fails with a
     * NullPointerException in the switch itself.
     */
    @Override // org.apache.thrift.TBase
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ASSET_ACTION_MAP:
                return getAssetActionMap();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
     */
    @Override // org.apache.thrift.TBase
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ASSET_ACTION_MAP:
                return isSetAssetActionMap();
            default:
                throw new IllegalStateException();
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null || !(that instanceof AssetActionList)) {
            return false;
        }
        return equals((AssetActionList) that);
    }

    /**
     * Two unset maps count as equal, and if only one side is set the result is false. Otherwise
     * the maps are compared with Map.equals, which relies on the elements' own equals.
     */
    public boolean equals(AssetActionList that) {
        if (that == null) {
            return false;
        }
        boolean this_present_assetActionMap = isSetAssetActionMap();
        boolean that_present_assetActionMap = that.isSetAssetActionMap();
        if (this_present_assetActionMap || that_present_assetActionMap) {
            return this_present_assetActionMap && that_present_assetActionMap && this.assetActionMap.equals(that.assetActionMap);
        }
        return true;
    }

    /**
     * Hashes a list holding the presence flag and, when present, the map. Objects that are equal
     * under equals therefore build equal lists and get equal hash codes, and an unset struct
     * hashes as the list [false].
     */
    @Override // java.lang.Object
    public int hashCode() {
        List<Object> list = new ArrayList<>();
        boolean present_assetActionMap = isSetAssetActionMap();
        list.add(Boolean.valueOf(present_assetActionMap));
        if (present_assetActionMap) {
            list.add(this.assetActionMap);
        }
        return list.hashCode();
    }

    /**
     * Orders first by class name when the classes differ, then by presence, with unset before set:
     * an unset struct against a set one gives Boolean.FALSE.compareTo(TRUE) = -1. When both are
     * set, TBaseHelper.compareTo decides from the maps; when both are unset the result is 0.
     */
    @Override // java.lang.Comparable
    public int compareTo(AssetActionList other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetAssetActionMap()).compareTo(Boolean.valueOf(other.isSetAssetActionMap()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (!isSetAssetActionMap() || (lastComparison = TBaseHelper.compareTo(this.assetActionMap, other.assetActionMap)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    @Override // org.apache.thrift.TBase
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol picks the encoding: its getScheme value selects the standard or tuple scheme
     * from the static table.
     */
    @Override // org.apache.thrift.TBase
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override // org.apache.thrift.TBase
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("AssetActionList(");
        sb.append("assetActionMap:");
        if (this.assetActionMap == null) {
            sb.append("null");
        } else {
            sb.append(this.assetActionMap);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty because the struct has no required fields, so both schemes accept data in which the
     * map is absent.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization with a Thrift compact-protocol encoding on the object
     * stream. Any TException is wrapped so callers see only IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirrors writeObject: the same compact protocol reads the field back from the object stream,
     * and any TException becomes an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}
