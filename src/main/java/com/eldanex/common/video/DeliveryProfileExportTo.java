package com.eldanex.common.video;

/**
 * Where a delivery profile exports to.
 */
public class DeliveryProfileExportTo
{
}
