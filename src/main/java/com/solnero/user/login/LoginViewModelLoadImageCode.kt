/*
 * Fetches the image captcha into imageBitmap. The error flag is cleared before each request and
 * set again on failure.
 */
package com.solnero.user.login

suspend fun LoginViewModel.loadImageCode() {

        call {
            imageLoadError.value = false
            userRepository.getImageCode()
        }.then {
            imageBitmap.value = it
        }.catch {
            imageLoadError.value = true
        }
    }
