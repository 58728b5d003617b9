package com.bravotra.compliance

import java.io.Serializable

/**
 * The user part of PersonalInformationBean; it carries no fields yet.
 */
class UserBean : Serializable
