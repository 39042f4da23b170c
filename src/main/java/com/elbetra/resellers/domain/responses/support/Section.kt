/*
 * Holds one section record decoded from JSON by Gson, with each property bound to its snake_case
 * key through the aliased SerializedName annotation.
 */
package com.elbetra.resellers.domain.responses.support

import com.google.gson.annotations.SerializedName as JsonName

/**
 * parentSectionId is typed Any, so Gson stores whatever JSON type arrives (a number becomes a
 * Double), and callers must cast it.
 */
data class Section(
    @JsonName("category_id")
    val categoryId: Long,
    @JsonName("created_at")
    val createdAt: String,
    @JsonName("description")
    val description: String,
    @JsonName("html_url")
    val htmlUrl: String,
    @JsonName("id")
    val id: Long,
    @JsonName("locale")
    val locale: String,
    @JsonName("name")
    val name: String,
    @JsonName("outdated")
    val outdated: Boolean,
    @JsonName("parent_section_id")
    val parentSectionId: Any,
    @JsonName("position")
    val position: Int,
    @JsonName("sorting")
    val sorting: String,
    @JsonName("source_locale")
    val sourceLocale: String,
    @JsonName("theme_template")
    val themeTemplate: String,
    @JsonName("updated_at")
    val updatedAt: String,
    @JsonName("url")
    val url: String
)
