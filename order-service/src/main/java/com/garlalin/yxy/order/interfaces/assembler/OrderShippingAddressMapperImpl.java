/*
 * Builds an order shipping address from a company receiving address by copying nine properties one
 * to one with no type change; a null source gives null.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.maindata.dto.response.CompanyReceivingAddressDto;
import com.garlalin.yxy.order.domain.dto.OrderShippingAddressDto;

public class OrderShippingAddressMapperImpl implements OrderShippingAddressMapper {

    @Override
    public OrderShippingAddressDto companyReceivingAddressDto2OrderShippingAddressDto(CompanyReceivingAddressDto addressDto) {
        if ( addressDto == null ) {
            return null;
        }

        OrderShippingAddressDto shippingAddressDto = new OrderShippingAddressDto();

        // The order address takes the source record's id and company id, so it carries the
        // master-data address id rather than a new one.
        shippingAddressDto.setId( addressDto.getId() );
        shippingAddressDto.setCompanyId( addressDto.getCompanyId() );
        shippingAddressDto.setReceiver( addressDto.getReceiver() );
        shippingAddressDto.setTelephone( addressDto.getTelephone() );
        shippingAddressDto.setProvince( addressDto.getProvince() );
        shippingAddressDto.setCity( addressDto.getCity() );
        shippingAddressDto.setCounty( addressDto.getCounty() );
        shippingAddressDto.setAddress( addressDto.getAddress() );
        shippingAddressDto.setStoragePlace( addressDto.getStoragePlace() );

        return shippingAddressDto;
    }
}
