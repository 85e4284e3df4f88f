package com.eldanex.common.video;

/**
 * GV settings of a delivery profile output.
 */
public class DeliveryProfileOutputGV
{
}
