package com.weldero.tag;

import java.util.Optional;

/**
 * The TagType.java enumeration provides a valid list of possible tag types for comparison and
 * validation purposes.
 */
public enum TagType {

    USER, AI;

    /**
     * Matches the constant name exactly and case-sensitively; null or unknown text returns empty.
     */
    public static Optional<TagType> from(final String type) {
        for (TagType tagEnum : values()) {
            if (tagEnum.name().equals(type)) {
                return Optional.of(tagEnum);
            }
        }
        return Optional.empty();
    }
}
