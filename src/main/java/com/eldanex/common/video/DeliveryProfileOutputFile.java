package com.eldanex.common.video;

/**
 * File settings of a delivery profile output.
 */
public class DeliveryProfileOutputFile
{
}
