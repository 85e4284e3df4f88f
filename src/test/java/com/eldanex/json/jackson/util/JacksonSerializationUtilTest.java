package com.eldanex.json.jackson.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.common.NameValue;
import com.eldanex.common.exception.BaseTeamsException;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Map;

import org.junit.jupiter.api.Test;

class JacksonSerializationUtilTest
{
    @Test
    void objectWrittenAsJsonReadsBackWithoutItsNullFields() throws Exception
    {
        String json = JacksonSerializationUtil.serializeObject(new NameValue("status", "done"));

        assertEquals("{\"name\":\"status\",\"value\":\"done\"}", json);
        NameValue back = (NameValue) JacksonSerializationUtil.deserializeString(json, new NameValue());
        assertEquals("done", back.getValue());
        assertNull(back.getOldValue());
        Map<String, String> map = (Map<String, String>) JacksonSerializationUtil.deserializeObjectByType(back,
                new TypeReference<Map<String, String>>() {});
        assertEquals("status", map.get("name"));
    }

    @Test
    void unknownPropertyIsIgnoredAndBrokenJsonIsAnError() throws Exception
    {
        NameValue read = (NameValue) JacksonSerializationUtil.deserializeString("{\"name\":\"a\",\"colour\":\"red\"}", new NameValue());
        assertEquals("a", read.getName());
        assertThrows(BaseTeamsException.class, () -> JacksonSerializationUtil.deserializeString("{\"name\":", new NameValue()));
    }
}
