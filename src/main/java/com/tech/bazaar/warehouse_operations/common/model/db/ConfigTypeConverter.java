/*
 * Maps ConfigType constants to and from the integer id each one reports, so the type is stored as
 * a number.
 */
package com.tech.bazaar.warehouse_operations.common.model.db;

import io.objectbox.converter.PropertyConverter;

import app.model.entity.ConfigType;

public final class ConfigTypeConverter implements PropertyConverter<ConfigType, Integer> {
    @Override
    public ConfigType convertToEntityProperty(Integer id) {
        // null maps to null in both directions. An id that matches no constant falls back to
        // ConfigType.EMPTY, and if two constants share an id, the first in declaration order wins.
        if (id == null) {
            return null;
        } else {
            ConfigType[] types = ConfigType.values();
            int count = types.length;

            for(int i = 0; i < count; ++i) {
                ConfigType type = types[i];
                if (type.getId() == id) {
                    return type;
                }
            }

            return ConfigType.EMPTY;
        }
    }

    @Override
    public Integer convertToDatabaseValue(ConfigType entityProperty) {
        Integer id;
        if (entityProperty != null) {
            id = entityProperty.getId();
        } else {
            id = null;
        }

        return id;
    }
}
