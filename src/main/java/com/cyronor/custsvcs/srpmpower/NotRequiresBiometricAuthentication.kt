package com.cyronor.custsvcs.srpmpower

//    ================================================
//        Marker interface for activities that do
//          not require biometric authentication
//    ================================================
interface NotRequiresBiometricAuthentication {}
