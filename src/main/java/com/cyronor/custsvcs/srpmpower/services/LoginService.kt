/*
 * Declares an empty class with no members or behavior.
 */
package com.cyronor.custsvcs.srpmpower.services

class LoginService
