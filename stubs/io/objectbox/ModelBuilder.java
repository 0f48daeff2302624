// Stand-in for ObjectBox (io.objectbox:objectbox-java 3.8.0): only the members this app calls; not the original code.
package io.objectbox;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the schema written by the generated MyObjectBox (entities, their ids and properties) and encodes it as
 * bytes for BoxStoreBuilder. The store decodes it again to check the generated EntityInfo classes against it.
 */
public class ModelBuilder {
    /**
     * Records the schema calls in plain fields and encodes them with DataOutputStream into a
     * simple layout: the magic int, the last entity, index and relation ids with their uids, then
     * each entity (which must have had entityDone called) with its properties. Model.parse reads
     * that layout back but keeps only the entity ids and property ids by name, skipping every
     * other value, unlike ObjectBox, whose model is a FlatBuffers buffer.
     */
    private static final int MAGIC = 0x4f42584d; // "OBXM"

    private final List<EntityBuilder> entities = new ArrayList<>();
    private int lastEntityId;
    private long lastEntityUid;
    private int lastIndexId;
    private long lastIndexUid;
    private int lastRelationId;
    private long lastRelationUid;

    public ModelBuilder lastEntityId(int id, long uid) {
        lastEntityId = id;
        lastEntityUid = uid;
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        lastIndexId = id;
        lastIndexUid = uid;
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        lastRelationId = id;
        lastRelationUid = uid;
        return this;
    }

    public EntityBuilder entity(String name) {
        EntityBuilder entity = new EntityBuilder(this, name);
        entities.add(entity);
        return entity;
    }

    public byte[] build() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(MAGIC);
            out.writeInt(lastEntityId);
            out.writeLong(lastEntityUid);
            out.writeInt(lastIndexId);
            out.writeLong(lastIndexUid);
            out.writeInt(lastRelationId);
            out.writeLong(lastRelationUid);
            out.writeInt(entities.size());
            for (EntityBuilder e : entities) {
                if (!e.done) {
                    throw new IllegalStateException("entityDone() was not called for entity " + e.name);
                }
                out.writeUTF(e.name);
                out.writeInt(e.id);
                out.writeLong(e.uid);
                out.writeInt(e.flags);
                out.writeInt(e.properties.size());
                for (PropertyBuilder p : e.properties) {
                    out.writeUTF(p.name);
                    out.writeInt(p.type);
                    out.writeInt(p.id);
                    out.writeLong(p.uid);
                    out.writeInt(p.flags);
                }
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decoded form of {@link #build()}: entity name to entity id and its property ids by name. */
    static final class Model {
        final Map<String, Integer> entityIds = new LinkedHashMap<>();
        final Map<String, Map<String, Integer>> propertyIds = new LinkedHashMap<>();

        static Model parse(byte[] bytes) {
            if (bytes == null) {
                throw new IllegalArgumentException("Model bytes must not be null");
            }
            try {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
                if (in.readInt() != MAGIC) {
                    throw new IllegalArgumentException("Not a model built by ModelBuilder");
                }
                in.readInt();
                in.readLong();
                in.readInt();
                in.readLong();
                in.readInt();
                in.readLong();
                Model model = new Model();
                int entityCount = in.readInt();
                for (int i = 0; i < entityCount; i++) {
                    String name = in.readUTF();
                    int id = in.readInt();
                    in.readLong();
                    in.readInt();
                    Map<String, Integer> props = new LinkedHashMap<>();
                    int propertyCount = in.readInt();
                    for (int j = 0; j < propertyCount; j++) {
                        String propertyName = in.readUTF();
                        in.readInt();
                        int propertyId = in.readInt();
                        in.readLong();
                        in.readInt();
                        props.put(propertyName, propertyId);
                    }
                    model.entityIds.put(name, id);
                    model.propertyIds.put(name, props);
                }
                return model;
            } catch (IOException e) {
                throw new IllegalArgumentException("Corrupt model bytes", e);
            }
        }
    }

    public static class EntityBuilder {
        private final ModelBuilder model;
        final String name;
        final List<PropertyBuilder> properties = new ArrayList<>();
        int id;
        long uid;
        int flags;
        boolean done;

        EntityBuilder(ModelBuilder model, String name) {
            this.model = model;
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        /**
         * The last property id and uid are dropped in this stub, while ObjectBox's EntityBuilder
         * records them in the model.
         */
        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public EntityBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            PropertyBuilder property = new PropertyBuilder(name, type);
            properties.add(property);
            return property;
        }

        /**
         * Relations are ignored in this stub: nothing is recorded or encoded, unlike ObjectBox,
         * which adds the relation to the entity's model.
         */
        public EntityBuilder relation(String name, int relationId, long relationUid, int targetEntityId,
                                      long targetEntityUid) {
            return this;
        }

        public ModelBuilder entityDone() {
            done = true;
            return model;
        }
    }

    public static class PropertyBuilder {
        final String name;
        final int type;
        int id;
        long uid;
        int flags;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }
    }
}
