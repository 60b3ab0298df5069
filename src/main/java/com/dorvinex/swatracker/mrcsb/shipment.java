package com.dorvinex.swatracker.mrcsb;

/**
 * The shipment module. The screens here only name it as a field type.
 */
public class shipment {
}
