package com.eldanex.common.video;

/**
 * FTP settings of a delivery profile output.
 */
public class DeliveryProfileOutputFtp
{
}
