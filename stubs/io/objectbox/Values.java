// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.8.0): only the members this app calls; not the original code.
package io.objectbox;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * Stored value handling: collected raw values are kept as String, byte[], Boolean or boxed numbers (Date as epoch
 * millis), converted back to the entity's field types on read, and written to / read from the box files.
 */
final class Values {
    /**
     * Moves values between three forms: what the cursors' collect methods pass, what the in-memory
     * rows hold, and the bytes in the box files. normalize fits a collected number to the
     * property's declared type, and toFieldType does the reverse when a row is read into an entity
     * field. write and read encode each value as one tag byte followed by its data, with strings
     * (as UTF-8) and byte arrays prefixed by an int length, so the tag cases in both methods must
     * stay in step.
     */
    private static final byte T_STRING = 1;
    private static final byte T_BOOLEAN = 2;
    private static final byte T_INT = 3;
    private static final byte T_LONG = 4;
    private static final byte T_FLOAT = 5;
    private static final byte T_DOUBLE = 6;
    private static final byte T_SHORT = 7;
    private static final byte T_BYTE = 8;
    private static final byte T_CHAR = 9;
    private static final byte T_BYTES = 10;

    private Values() {
    }

    /** Turns a value passed to a collect method into the stored form for the property's declared type. */
    static Object normalize(Property<?> property, Object raw) {
        if (!(raw instanceof Number)) {
            return raw;
        }
        Number n = (Number) raw;
        Class<?> type = property.type;
        if (type == boolean.class || type == Boolean.class) {
            return n.longValue() != 0;
        } else if (type == int.class || type == Integer.class) {
            return n.intValue();
        } else if (type == long.class || type == Long.class || (type != null && Date.class.isAssignableFrom(type))) {
            return n.longValue();
        } else if (type == short.class || type == Short.class) {
            return n.shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return n.byteValue();
        } else if (type == char.class || type == Character.class) {
            return (char) n.intValue();
        } else if (type == float.class || type == Float.class) {
            return n.floatValue();
        } else if (type == double.class || type == Double.class) {
            return n.doubleValue();
        }
        return raw;
    }

    /** Converts a stored value to the type of the entity field it is read into. */
    static Object toFieldType(Class<?> fieldType, Object stored) {
        if (fieldType.isInstance(stored)) {
            return stored;
        }
        if (stored instanceof Boolean) {
            stored = ((Boolean) stored) ? 1L : 0L;
        } else if (stored instanceof Character) {
            stored = (int) (Character) stored;
        }
        if (stored instanceof Number) {
            Number n = (Number) stored;
            if (fieldType == boolean.class || fieldType == Boolean.class) return n.longValue() != 0;
            if (fieldType == int.class || fieldType == Integer.class) return n.intValue();
            if (fieldType == long.class || fieldType == Long.class) return n.longValue();
            if (fieldType == short.class || fieldType == Short.class) return n.shortValue();
            if (fieldType == byte.class || fieldType == Byte.class) return n.byteValue();
            if (fieldType == char.class || fieldType == Character.class) return (char) n.intValue();
            if (fieldType == float.class || fieldType == Float.class) return n.floatValue();
            if (fieldType == double.class || fieldType == Double.class) return n.doubleValue();
            if (fieldType == Date.class) return new Date(n.longValue());
        }
        if (stored instanceof byte[] && fieldType == byte[].class) {
            return ((byte[]) stored).clone();
        }
        throw new IllegalStateException("Cannot read stored " + stored.getClass().getSimpleName()
                + " into a field of type " + fieldType.getName());
    }

    static void write(DataOutputStream out, Object value) throws IOException {
        if (value instanceof String) {
            byte[] utf8 = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.writeByte(T_STRING);
            out.writeInt(utf8.length);
            out.write(utf8);
        } else if (value instanceof Boolean) {
            out.writeByte(T_BOOLEAN);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Integer) {
            out.writeByte(T_INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(T_LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Float) {
            out.writeByte(T_FLOAT);
            out.writeFloat((Float) value);
        } else if (value instanceof Double) {
            out.writeByte(T_DOUBLE);
            out.writeDouble((Double) value);
        } else if (value instanceof Short) {
            out.writeByte(T_SHORT);
            out.writeShort((Short) value);
        } else if (value instanceof Byte) {
            out.writeByte(T_BYTE);
            out.writeByte((Byte) value);
        } else if (value instanceof Character) {
            out.writeByte(T_CHAR);
            out.writeChar((Character) value);
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            out.writeByte(T_BYTES);
            out.writeInt(bytes.length);
            out.write(bytes);
        } else {
            throw new IllegalArgumentException("Unsupported stored value: " + value);
        }
    }

    static Object read(DataInputStream in) throws IOException {
        byte tag = in.readByte();
        switch (tag) {
            case T_STRING: {
                byte[] utf8 = new byte[in.readInt()];
                in.readFully(utf8);
                return new String(utf8, StandardCharsets.UTF_8);
            }
            case T_BOOLEAN:
                return in.readBoolean();
            case T_INT:
                return in.readInt();
            case T_LONG:
                return in.readLong();
            case T_FLOAT:
                return in.readFloat();
            case T_DOUBLE:
                return in.readDouble();
            case T_SHORT:
                return in.readShort();
            case T_BYTE:
                return in.readByte();
            case T_CHAR:
                return in.readChar();
            case T_BYTES: {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return bytes;
            }
            default:
                throw new IOException("Unknown value tag " + tag);
        }
    }
}
