package com.eldanex.container;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.entity.TeamsIdentifier;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ListOperationResultTest
{
    @Test
    void repeatedErrorsOfOneChildGatherInOneEntry()
    {
        ListOperationResult result = new ListOperationResult();
        TeamsIdentifier child = new TeamsIdentifier("c-1");
        assertEquals(ListOperationResult.SUCCESS.ERROR, result.getResult());

        result.addValidChild(false, new TeamsIdentifier("c-0"), null, null);
        result.appendError(child, ContainerConstants.ERROR.CIRCULAR);
        result.appendError(child, ContainerConstants.ERROR.WRONG_TREE);

        assertEquals(ListOperationResult.SUCCESS.PARTIAL, result.getResult());
        assertEquals(Arrays.asList(child), result.getFailedList());
        assertEquals(Arrays.asList(ContainerConstants.ERROR.CIRCULAR, ContainerConstants.ERROR.WRONG_TREE),
                result.getError(child).getReasons());
        assertEquals(result.getErrorList(), result.getFailedChildren());
    }
}
