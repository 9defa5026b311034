/** Stand-in for Bukkit's Material. */
package org.bukkit;

public enum Material { HAY_BLOCK, REPEATER, ENDER_EYE, RED_BED }
