/*
 * Checks the JacksonSerializationUtil round trip for TransformationJobData. Serialization leaves
 * out null fields, deserialization fills an instance of the type it is given and skips unknown
 * properties, and malformed JSON must surface as BaseTeamsException.
 */
package com.eldanex.json.jackson.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.transformer.TransformationJobData;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Map;

import org.junit.jupiter.api.Test;

class JacksonSerializationUtilTest
{
    @Test
    void objectWrittenAsJsonReadsBackWithoutItsNullFields() throws Exception
    {
        TransformationJobData data = new TransformationJobData();
        data.setJobType("done");
        String json = JacksonSerializationUtil.serializeObject(data);

        // Only jobType and continueTransformationChain appear. The boolean is written with its
        // default of false, while fields left null, such as transformationId, are omitted.
        assertEquals("{\"jobType\":\"done\",\"continueTransformationChain\":false}", json);
        TransformationJobData back = (TransformationJobData) JacksonSerializationUtil.deserializeString(json, new TransformationJobData());
        assertEquals("done", back.getJobType());
        assertNull(back.getTransformationId());
        // deserializeObjectByType converts the object straight into the type named by the
        // TypeReference. Here that is a map keyed by property name, so jobType is found under its
        // own name.
        Map<String, String> map = (Map<String, String>) JacksonSerializationUtil.deserializeObjectByType(back,
                new TypeReference<Map<String, String>>() {});
        assertEquals("done", map.get("jobType"));
    }

    @Test
    void unknownPropertyIsIgnoredAndBrokenJsonIsAnError() throws Exception
    {
        // colour is no property of TransformationJobData, yet reading succeeds and still keeps
        // jobType.
        TransformationJobData read = (TransformationJobData) JacksonSerializationUtil.deserializeString("{\"jobType\":\"a\",\"colour\":\"red\"}", new TransformationJobData());
        assertEquals("a", read.getJobType());
        // The JSON stops right after a key, so parsing fails, and the failure must reach the
        // caller as BaseTeamsException.
        assertThrows(BaseTeamsException.class, () -> JacksonSerializationUtil.deserializeString("{\"jobType\":", new TransformationJobData()));
    }
}
