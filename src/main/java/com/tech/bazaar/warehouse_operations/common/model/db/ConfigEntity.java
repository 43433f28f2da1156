/*
 * Stores a single configuration value as a string tagged with a ConfigType, keyed by dbId. value
 * and type are set only by the constructors, while ConfigEntityCursor replaces dbId after each
 * put, writing the type as a number through ConfigTypeConverter.
 */
package com.tech.bazaar.warehouse_operations.common.model.db;

import io.objectbox.annotation.Entity;

import app.model.entity.ConfigType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class ConfigEntity {
    private long dbId;
    private final String value;
    private ConfigType type;

    public ConfigEntity() {
        // Mask 6 (2 + 4) replaces the null value and type with an empty string and
        // ConfigType.EMPTY, so the null checks in the main constructor pass.
        this(0L, null, null, 6, null);
    }

    public ConfigEntity(long dbId, String value, ConfigType type) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        this.dbId = dbId;
        this.value = value;
        this.type = type;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ConfigEntity(long dbId, String value, ConfigType type, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects dbId, 2 selects value and 4 selects type.
        this((mask & 1) != 0 ? 0L : dbId, (mask & 2) != 0 ? "" : value, (mask & 4) != 0 ? ConfigType.EMPTY : type);
    }

    public final long getDbId() {
        return this.dbId;
    }

    public final ConfigType getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setDbId(long dbId) {
        this.dbId = dbId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ConfigEntity) {
                ConfigEntity entity = (ConfigEntity)other;
                // Equality includes dbId, so the same value and type stored under two keys are
                // unequal.
                if (this.dbId == entity.dbId && Intrinsics.areEqual(this.value, entity.value) && Intrinsics.areEqual(this.type, entity.type)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals. Because setDbId changes the hash, an
        // entity should not change its key while held in a hash-based set or map.
        int result = Long.hashCode(this.dbId) * 31;
        result = (result + (this.value != null ? this.value.hashCode() : 0)) * 31;
        return result + (this.type != null ? this.type.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConfigEntity(dbId=");
        builder.append(this.dbId);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }
}
