package com.pelrara.wealth.operations;

/**
 * No caller fills this request yet, so it has no fields.
 */
public class GetBaoFuVerifycodeReq {
}
