/*
 * Declares a class with no members; speaker state and behaviour are handled by SpeakerBlockEntity.
 */
package com.prisatra.phonk;

public class SpeakerBlock {
    
}
