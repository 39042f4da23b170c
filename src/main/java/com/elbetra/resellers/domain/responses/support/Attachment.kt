package com.elbetra.resellers.domain.responses.support

import oe.c_2

/**
 * Every property is non-null with no default, so each must be given on construction. fileSize is
 * an Int while size is a String. isPublic is annotated "public", not its own name.
 */
data class Attachment(
    @c_2("id")
    var id: Int,
    @c_2("fileID")
    var fileID: String,
    @c_2("fileName")
    var fileName: String,
    @c_2("fileUrl")
    var fileUrl: String,
    @c_2("icon")
    var icon: String,
    @c_2("fileExtension")
    var fileExtension: String,
    @c_2("fileSize")
    var fileSize: Int,
    @c_2("size")
    var size: String,
    @c_2("ticketID")
    var ticketID: Int,
    @c_2("responseID")
    var responseID: String,
    @c_2("uploadTime")
    var uploadTime: String,
    @c_2("public")
    var isPublic: Boolean
)
