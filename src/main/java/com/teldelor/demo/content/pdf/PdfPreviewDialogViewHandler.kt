package com.teldelor.demo.content.pdf

/** The PDF preview dialog's page buttons. */
interface PdfPreviewDialogViewHandler {
    fun onLeft()
    fun onRight()
}
