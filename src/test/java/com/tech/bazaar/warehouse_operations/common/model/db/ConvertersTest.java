/*
 * Round-trips every TaskStatus and ConfigType constant through the converters ObjectBox uses, and
 * pins a few stored ids, so a renumbered enum fails here. Null maps to null in both directions for
 * task status; for config type only reading null is checked.
 */
package com.tech.bazaar.warehouse_operations.common.model.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.model.entity.ConfigType;
import app.model.entity.TaskStatus;
import org.junit.Test;

/** The stored ids of task status and config type, as ObjectBox writes and reads them. */
public class ConvertersTest {

    @Test
    public void taskStatusIsStoredByIdAndReadBack() {
        TaskStatusConverter converter = new TaskStatusConverter();
        // ENDED is stored as 20; a change to its id would no longer read back rows already stored.
        assertEquals(Integer.valueOf(20), converter.convertToDatabaseValue(TaskStatus.ENDED));
        for (TaskStatus status : TaskStatus.values()) {
            assertEquals(status, converter.convertToEntityProperty(converter.convertToDatabaseValue(status)));
        }
        // Reading the stored id 2 must give NOT_STARTED.
        assertEquals(TaskStatus.NOT_STARTED, converter.convertToEntityProperty(2));
        assertNull(converter.convertToEntityProperty(null));
        assertNull(converter.convertToDatabaseValue(null));
    }

    @Test
    public void configTypeIsStoredByIdAndReadBack() {
        ConfigTypeConverter converter = new ConfigTypeConverter();
        assertEquals(Integer.valueOf(10), converter.convertToDatabaseValue(ConfigType.GATE_NUMBER));
        for (ConfigType type : ConfigType.values()) {
            assertEquals(type, converter.convertToEntityProperty(converter.convertToDatabaseValue(type)));
        }
        // Id 1 reads back as EMPTY.
        assertEquals(ConfigType.EMPTY, converter.convertToEntityProperty(1));
        assertNull(converter.convertToEntityProperty(null));
    }
}
