/*
 * Maps four XML resource names to IDs, from backup_rules at 2132082688 to network_security_config
 * at 2132082692.
 */
package com.garvelix.hairstylist;

public final class R$xml {
    public static int backup_rules = 2132082688;
    public static int data_extraction_rules = 2132082689;
    public static int file_paths = 2132082691;
    public static int network_security_config = 2132082692;

    private R$xml() {
    }
}
