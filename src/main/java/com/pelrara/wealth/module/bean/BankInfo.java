package com.pelrara.wealth.module.bean;

/**
 * No caller reads a field of it yet.
 */
public class BankInfo {
}
