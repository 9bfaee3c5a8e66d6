package com.dortevo.spf.model;

// Synthetic class
public class Blow_$$ExternalSynthetic0 {}
