/*
 * Carries the one boolean parsed from the backend's tag-filter response.
 */
package io.zaltalia.rdr2map.model

class TagFilters(val isValidForToday: Boolean)
