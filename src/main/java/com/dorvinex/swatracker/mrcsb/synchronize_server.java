package com.dorvinex.swatracker.mrcsb;

/**
 * The synchronize_server module. The screens here only name it as a field type.
 */
public class synchronize_server {
}
